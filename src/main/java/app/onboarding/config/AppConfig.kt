package app.onboarding.config

/** [config.AppConfig] under the package the onboarding repositories import it from. */
typealias AppConfig = config.AppConfig

/** [config.ConfigFlavor] under the package the onboarding repositories import it from. */
typealias ConfigFlavor = config.ConfigFlavor
