/*
 * Draws one of two text buttons from OnboardingContent's UI state, chosen by switchingField. Value
 * 0 shows the login text wired to onLoginClicked, and any other value shows the skip text wired to
 * onCloseClicked. Every call returns Unit.
 */
package app.login.ui;

import androidx.compose.runtime.Composer;
import app.ui.TextComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
	public final int switchingField;
	public final LoginCallbacks callbacks;
	public final OnboardingContent content;

	public ComposableContentLambda(OnboardingContent onboardingContent, LoginCallbacks loginCallbacks, int i) {
		this.switchingField = i;
		this.content = onboardingContent;
		this.callbacks = loginCallbacks;
	}

	@Override
	public final Object invoke(Object composerObj, Object p1) {
		Unit unit = Unit.INSTANCE;
		switch (this.switchingField) {
			case 0: {
				Composer composer = (Composer) composerObj;
				int intValue = ((Number) p1).intValue();
				// Drawing is skipped only when the changed flags masked with 11 equal 2 and the
				// composer allows skipping. For example, p1 = 2 with skipping on goes to
				// skipToGroupEnd, while p1 = 3 gives 3 & 11 = 3 and redraws.
				if ((intValue & 11) != 2 || !composer.getSkipping()) {
					String ctaText = this.content.getUiState().getStaticText().getLoginText();
					// When the login text is null, nothing is drawn in this branch.
					if (ctaText != null) {
						TextComposables.Text(this.callbacks.onLoginClicked, ctaText, 0.0F, composer, 0, 4);
					}
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				Composer composer2 = (Composer) composerObj;
				int intValue2 = ((Number) p1).intValue();
				if ((intValue2 & 11) != 2 || !composer2.getSkipping()) {
					AuthenticationRegisterUiState uiState = this.content.getUiState();
					// The skip text is drawn only for the SKIP close style; any other style draws
					// nothing here.
					if (uiState.getCloseButtonStyle() == CloseButtonStyle.SKIP) {
						TextComposables.Text(this.callbacks.onCloseClicked, uiState.getStaticText().getSkipText(), 0.0F, composer2, 0, 4);
					}
				} else {
					composer2.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
