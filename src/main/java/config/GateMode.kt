package config

/**
 * How the parental gate may be bypassed (AppConfig.gateMode). NONE: never, the birth year must be
 * entered; SKIP: the gate unlocks by itself as soon as it is shown.
 */
enum class GateMode {
    NONE,
    SKIP,
}
