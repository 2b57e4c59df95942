package app.koin2

import app.coroutines2.TransactionSuccessAnalytics
import app.di6.ModuleDefinitions
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

object ModuleRegistry {
    @JvmField
    val modules: ArrayList<Module> = arrayListOf(
        module {
            // The definition class is shared by several modules and picks its body by index.
            @Suppress("UNCHECKED_CAST")
            single<TransactionSuccessAnalytics>(definition = ModuleDefinitions(27) as Definition<TransactionSuccessAnalytics>)
        },
    )
}
