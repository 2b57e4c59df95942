package app.onboarding.webview

import com.zenladex.feature.onboarding.screen_webview.OnboardingWebviewFragment

/**
 * Owner producer of the webview fragment's lazies: the fragment itself, whose view-model store
 * holds WebviewStateHolder (kind 1, ScreenBindingLambda case 11). Kind 0 is the producer of a
 * lazy the fragment creates and never reads; it yields the fragment as well.
 */
class FragmentInjectProvider(
    private val fragment: OnboardingWebviewFragment,
    private val kind: Int,
) : () -> OnboardingWebviewFragment {
    override fun invoke(): OnboardingWebviewFragment = fragment
}
