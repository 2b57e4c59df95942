package app.actions

/**
 * Screens the grown-up area asks its navigation handler to open
 * (com.zenladex.feature.zalviza_area.ZalviZaNavigationHandler).
 */
sealed class AreaAction

/** The subscription management screens, for a subscription bought in the Play Store. */
object CheckAccessAction : AreaAction()

/** The Quaridex request form. */
object DispatchAction : AreaAction()

/** The previous updates. */
object ForwardAction : AreaAction()

/** The account and its current purchases (debug). */
object ProcessAction : AreaAction()

/** The products the user may buy (debug). */
object ReportAction : AreaAction()

/** The about and credits screen. */
object SyncAction : AreaAction()

/** The user agreed to promotional emails (the stored consent is on). */
object EnableFlagAction : AreaAction()

/** The user did not agree to promotional emails (the stored consent is off or unanswered). */
object DisableFlagAction : AreaAction()

/** Log in, from the grown-up area. */
object LoginAction : AreaAction()

/** Create an account, from the grown-up area. */
object RegisterAction : AreaAction()

/** Change the password of the signed-in account. */
object ChangePasswordAction : AreaAction()

/** The terms of service. */
object TermsOfServiceAction : AreaAction()

/** The privacy policy. */
object PrivacyPolicyAction : AreaAction()

/** Opens [deeplink] (a promo card's call to action). */
data class OpenDeeplinkAction(val deeplink: String) : AreaAction()
