package app.onboarding10

/**
 * Kind of an onboarding step. The order is fixed: the step-to-destination switch
 * (app.mapping.EnumSwitchMaps.STEP_CATEGORY_SWITCH_MAP) sends ordinal 2, BuiltIn, to the native
 * fragments and every other kind to the webview.
 */
enum class StepType {
    Onboarding,
    Paywall,
    BuiltIn,
}
