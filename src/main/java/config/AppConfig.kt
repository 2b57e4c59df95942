package config

/**
 * Build-wide switches of the app. Members are added by the packages that read them.
 */
object AppConfig {
    /**
     * Whether attribution events (Singular) are sent. When false the SDK is never initialized and
     * logSingularEvent returns before logging anything.
     */
    @JvmStatic
    val trackingEnabled: Boolean = true

    /**
     * Debug builds: extra logging (BuildLogger) and the grown-up area's debug section; a setting,
     * so a run can act as a debug build.
     */
    @JvmStatic
    var debugEnabled: Boolean = false

    /** How onboarding is offered; the store build runs it normally. */
    @JvmStatic
    val mode: AppMode = AppMode.DEFAULT

    /** Which onboarding flows are used; the store build follows remote config. */
    @JvmStatic
    val flavor: ConfigFlavor = ConfigFlavor.REMOTE

    /** Log of the build switches, written only in debug builds. */
    @JvmStatic
    val logger: BuildLogger = BuildLogger

    /**
     * Where the files of remote onboarding and paywall steps are downloaded from
     * (DownloadAllOnboardings); a setting, so another server (e.g. a local one) can stand in.
     */
    @JvmStatic
    var filesHost: String = "https://studio.example"

    /** Whether the parental gate can be bypassed; the store build never bypasses it. */
    @JvmStatic
    val gateMode: GateMode = GateMode.NONE
}
