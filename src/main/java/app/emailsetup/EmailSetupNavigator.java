package app.emailsetup;

import app.events.EventFlow;

/**
 * Navigation-event sink of the email screen (OnboardingEmailModel.tracker); adds nothing to
 * EventFlow, both constructor arguments go straight to it.
 */
public final class EmailSetupNavigator extends EventFlow {
    public EmailSetupNavigator(byte kind, int index) {
        super(kind, index);
    }
}
