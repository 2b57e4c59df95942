package app.koin.module

/** A Koin module. */
typealias ComponentConfig = org.koin.core.module.Module
