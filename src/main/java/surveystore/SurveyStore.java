package surveystore;

import app.events.EventFlow;

/**
 * Navigation-event sink of the child-age survey screen (SurveyViewModel.events); adds nothing to
 * EventFlow, both constructor arguments go straight to it.
 */
public final class SurveyStore extends EventFlow {
    public SurveyStore(byte kind, int index) {
        super(kind, index);
    }
}
