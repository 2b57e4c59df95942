package app.koin

/** A Koin module. */
typealias ComponentModule = org.koin.core.module.Module
