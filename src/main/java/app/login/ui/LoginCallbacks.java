/*
 * Immutable holder for thirteen UI callbacks, such as the onLoginClicked and onCloseClicked
 * actions that ComposableContentLambda wires to its text buttons. Values are set once in the
 * constructor. They are then compared, hashed and printed field by field, so two instances built
 * from equal callbacks are equal and share a hash code.
 */
package app.login.ui;

import kotlin.jvm.functions.Function1;

public final class LoginCallbacks {
	public final RegisterActionLauncher onCtaClicked;
	public final RegisterActionLauncher onCloseClicked;
	/**
	 * The two text-change handlers receive the new String, and their return type is left open as a
	 * wildcard.
	 */
	public final Function1<String, ?> onEmailTextChanged;
	public final Function1<String, ?> onPasswordTextChanged;
	public final RegisterActionLauncher openPrivacyAndTermsPolicyDialog;
	public final RegisterActionLauncher onPolicyAndTermsChecked;
	public final RegisterActionLauncher onPromotionConsentChecked;
	/**
	 * Focus changes go through RegisterEventAdapter, while every other action uses
	 * RegisterActionLauncher.
	 */
	public final RegisterEventAdapter onEmailFocusChanged;
	public final RegisterEventAdapter onPasswordFocusChanged;
	public final RegisterActionLauncher onRequestTermsOfServiceOpen;
	public final RegisterActionLauncher onRequestPrivacyPolicyOpen;
	public final RegisterActionLauncher consumeStateEvent;
	public final RegisterActionLauncher onLoginClicked;

	/**
	 * Every argument must be non-null, because equals and hashCode call methods on each field
	 * directly and would throw NullPointerException otherwise. Arguments are stored in the same
	 * order they are declared.
	 */
	public LoginCallbacks(RegisterActionLauncher onCtaClicked, RegisterActionLauncher onCloseClicked, Function1<String, ?> onEmailTextChanged, Function1<String, ?> onPasswordTextChanged,
						  RegisterActionLauncher openPrivacyAndTermsPolicyDialog, RegisterActionLauncher onPolicyAndTermsChecked, RegisterActionLauncher onPromotionConsentChecked,
						  RegisterEventAdapter onEmailFocusChanged, RegisterEventAdapter onPasswordFocusChanged, RegisterActionLauncher onRequestTermsOfServiceOpen,
						  RegisterActionLauncher onRequestPrivacyPolicyOpen, RegisterActionLauncher consumeStateEvent, RegisterActionLauncher onLoginClicked) {
		this.onCtaClicked = onCtaClicked;
		this.onCloseClicked = onCloseClicked;
		this.onEmailTextChanged = onEmailTextChanged;
		this.onPasswordTextChanged = onPasswordTextChanged;
		this.openPrivacyAndTermsPolicyDialog = openPrivacyAndTermsPolicyDialog;
		this.onPolicyAndTermsChecked = onPolicyAndTermsChecked;
		this.onPromotionConsentChecked = onPromotionConsentChecked;
		this.onEmailFocusChanged = onEmailFocusChanged;
		this.onPasswordFocusChanged = onPasswordFocusChanged;
		this.onRequestTermsOfServiceOpen = onRequestTermsOfServiceOpen;
		this.onRequestPrivacyPolicyOpen = onRequestPrivacyPolicyOpen;
		this.consumeStateEvent = consumeStateEvent;
		this.onLoginClicked = onLoginClicked;
	}

	/**
	 * Compares all thirteen fields in declaration order, each with its own equals, and stops at
	 * the first mismatch. The instanceof check returns false for null and for any other type.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof LoginCallbacks)) return false;
		LoginCallbacks loginCallbacks = (LoginCallbacks) other;
		if (!this.onCtaClicked.equals(loginCallbacks.onCtaClicked)) return false;
		if (!this.onCloseClicked.equals(loginCallbacks.onCloseClicked)) return false;
		if (!this.onEmailTextChanged.equals(loginCallbacks.onEmailTextChanged)) return false;
		if (!this.onPasswordTextChanged.equals(loginCallbacks.onPasswordTextChanged)) return false;
		if (!this.openPrivacyAndTermsPolicyDialog.equals(loginCallbacks.openPrivacyAndTermsPolicyDialog)) return false;
		if (!this.onPolicyAndTermsChecked.equals(loginCallbacks.onPolicyAndTermsChecked)) return false;
		if (!this.onPromotionConsentChecked.equals(loginCallbacks.onPromotionConsentChecked)) return false;
		if (!this.onEmailFocusChanged.equals(loginCallbacks.onEmailFocusChanged)) return false;
		if (!this.onPasswordFocusChanged.equals(loginCallbacks.onPasswordFocusChanged)) return false;
		if (!this.onRequestTermsOfServiceOpen.equals(loginCallbacks.onRequestTermsOfServiceOpen)) return false;
		if (!this.onRequestPrivacyPolicyOpen.equals(loginCallbacks.onRequestPrivacyPolicyOpen)) return false;
		if (!this.consumeStateEvent.equals(loginCallbacks.consumeStateEvent)) return false;
		if (!this.onLoginClicked.equals(loginCallbacks.onLoginClicked)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the thirteen hashes as h = (h + next) * 31, and the last hash is added without a
		// final multiply. Each field therefore weighs 31 to the power of its distance from the
		// end. If the first two hashes are 1 and 2, this gives 1 * 31 = 31 and then (2 + 31) * 31
		// = 1023. Overflow wraps silently, as int arithmetic does.
		int result = this.onCtaClicked.hashCode() * 31;
		result = (this.onCloseClicked.hashCode() + result) * 31;
		result = (this.onEmailTextChanged.hashCode() + result) * 31;
		result = (this.onPasswordTextChanged.hashCode() + result) * 31;
		result = (this.openPrivacyAndTermsPolicyDialog.hashCode() + result) * 31;
		result = (this.onPolicyAndTermsChecked.hashCode() + result) * 31;
		result = (this.onPromotionConsentChecked.hashCode() + result) * 31;
		result = (this.onEmailFocusChanged.hashCode() + result) * 31;
		result = (this.onPasswordFocusChanged.hashCode() + result) * 31;
		result = (this.onRequestTermsOfServiceOpen.hashCode() + result) * 31;
		result = (this.onRequestPrivacyPolicyOpen.hashCode() + result) * 31;
		result = (this.consumeStateEvent.hashCode() + result) * 31;
		return this.onLoginClicked.hashCode() + result;
	}

	@Override
	public final String toString() {
		// Output starts with the label Callbacks, not the class name. It lists each field as
		// name=value in declaration order, using each callback's own toString.
		StringBuilder result = new StringBuilder("Callbacks(onCtaClicked=");
		result.append(this.onCtaClicked).append(", onCloseClicked=").append(this.onCloseClicked).append(", onEmailTextChanged=").append(this.onEmailTextChanged).append(", onPasswordTextChanged=").append(this.onPasswordTextChanged).append(", openPrivacyAndTermsPolicyDialog=").append(this.openPrivacyAndTermsPolicyDialog).append(", onPolicyAndTermsChecked=").append(this.onPolicyAndTermsChecked).append(", onPromotionConsentChecked=").append(this.onPromotionConsentChecked).append(", onEmailFocusChanged=").append(this.onEmailFocusChanged).append(", onPasswordFocusChanged=").append(this.onPasswordFocusChanged).append(", onRequestTermsOfServiceOpen=").append(this.onRequestTermsOfServiceOpen).append(", onRequestPrivacyPolicyOpen=").append(this.onRequestPrivacyPolicyOpen).append(", consumeStateEvent=").append(this.consumeStateEvent).append(", onLoginClicked=").append(this.onLoginClicked).append(")");
		return result.toString();
	}
}
