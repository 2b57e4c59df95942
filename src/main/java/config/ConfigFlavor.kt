package config

/**
 * Which onboarding flows the build uses (AppConfig.flavor). DEFAULT: always the built-in flow;
 * DEBUG: always the built-in personalized flow; REMOTE: the flow named by remote config, with the
 * built-in flow as fallback.
 */
enum class ConfigFlavor {
    DEFAULT,
    DEBUG,
    REMOTE,
}
