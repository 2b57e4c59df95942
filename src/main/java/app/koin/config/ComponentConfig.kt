package app.koin.config

/** A Koin module. */
typealias ComponentConfig = org.koin.core.module.Module
