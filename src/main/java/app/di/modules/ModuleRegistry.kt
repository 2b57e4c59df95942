package app.di.modules

import app.di.definitions.DefinitionFactory
import app.onboarding.deeplink.DeeplinkStateHolder
import app.onboarding.deeplink.DeeplinkViewModel

/**
 * Modules (groups) of bindings.
 */
internal object ModuleRegistry {
    /**
     * Each module holds a single definition. The kind passed to DefinitionFactory must build an
     * instance of the class named beside it, and nothing here checks that they agree.
     */
    val modules: List<Wg.a_2> =
            arrayListOf(
                    Wg.a_2(false).apply {
                        a(
                                Ug.a_2(
                                        Sg.b_2(
                                                Zg.a_2.c,
                                                DeeplinkViewModel::class,
                                                DefinitionFactory(11),
                                                Sg.c_2.Factory,
                                        )
                                )
                        )
                    },
                    Wg.a_2(false).apply {
                        a(
                                Ug.a_2(
                                        Sg.b_2(
                                                Zg.a_2.c,
                                                DeeplinkStateHolder::class,
                                                DefinitionFactory(10),
                                                Sg.c_2.Factory,
                                        )
                                )
                        )
                    }
            )
}
