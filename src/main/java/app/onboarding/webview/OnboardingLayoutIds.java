/*
 * Exposes the onboarding webview layout resource id through a non-final static field.
 */
package app.onboarding.webview;

import com.zenladex.pokpok.android.R;

public abstract class OnboardingLayoutIds {

    public static int fragment_onboarding_webview = R.layout.fragment_onboarding_webview;
}
