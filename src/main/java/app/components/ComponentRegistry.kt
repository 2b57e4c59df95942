package app.components

import app.dalbetix.PersonalizedActivitiesState
import app.koin.BeanDefinition
import app.koin.ComponentFactory
import app.koin.ComponentModule
import app.koin.DefinitionKind
import app.koin.ScopeRegistry
import ui.textfield.StepRunner

object ComponentRegistry {

    val modules: ArrayList<ComponentModule>

    /**
     * Built once, on first access of the object. The list order is fixed: the activities module
     * first, then the step module.
     */
    init {
        val list = ArrayList<ComponentModule>()
        val activitiesModule = ComponentModule(false)
        // Binds PersonalizedActivitiesState in the root scope, and each call of the lambda creates
        // a new PersonalizedActivitiesStateImpl.
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PersonalizedActivitiesState::class,
            { PersonalizedActivitiesStateImpl() },
            DefinitionKind.Factory
        )
        activitiesModule.register(ComponentFactory(beanDefinition))
        list.add(activitiesModule)
        val stepModule = ComponentModule(false)
        StepRunner(5).invoke(stepModule)
        list.add(stepModule)
        modules = list
    }
}
