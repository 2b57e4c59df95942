/*
 * Consumes every long click on the view it is set on by always returning true, so the click counts
 * as handled.
 */
package app.onboarding.webview;

import android.view.View;

import com.zenladex.feature.onboarding.screen_webview.OnboardingWebviewFragment;

public final class OnboardingLongClickBlocker implements View.OnLongClickListener{

    @Override
    public final boolean onLongClick(View v) {
        int obj = OnboardingWebviewFragment.defaultZero;
        return true;
    }
}
