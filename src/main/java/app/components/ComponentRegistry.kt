/*
 * Builds a fixed list of two component modules once, when the object is first used. The first
 * module gets one factory definition for PersonalizedActivitiesState, indexed under its primary
 * type. The second module is filled by running a StepRunner over it. The list is assigned to
 * modules only after both have been added.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.components

import app.dalbetix.PersonalizedActivitiesState
import di2.ModuleDefinition
import org.koin.core.definition.BeanDefinition
import app.koin.DefinitionKind
import app.koin.ComponentFactory
import app.koin.ComponentModule
import org.koin.core.registry.ScopeRegistry
import ui.textfield.StepRunner

object ComponentRegistry {

    /**
     * Assigned once in init and never changed afterwards: the activities module comes first, then
     * the step module.
     */
    val modules: ArrayList<ComponentModule>

    init {
        val list = ArrayList<ComponentModule>()
        val activitiesModule = ComponentModule(false)
        // Binds PersonalizedActivitiesState in the root scope, and each call of the definition
        // creates a new PersonalizedActivitiesState from the String passed as parameter 0.
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PersonalizedActivitiesState::class,
            null,
            ModuleDefinition(29),
            DefinitionKind.Factory
        )
        activitiesModule.indexPrimaryType(ComponentFactory(beanDefinition))
        list.add(activitiesModule)
        val stepModule = ComponentModule(false)
        StepRunner(5).invoke(stepModule)
        list.add(stepModule)
        modules = list
    }
}
