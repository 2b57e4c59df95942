/*
 * Dispatches one of thirty static calls, chosen by an integer kind that is fixed at construction.
 * Every call receives the same two arguments: the stored flags with bit 0 forced on and passed
 * through p_2.O, and the first invoke argument cast to o_2. Every branch returns w_2.a, so the
 * result never depends on kind.
 */
package app.dispatch;

import Jf.w_2;

import M.o_2;
import M.p_2;

import Wf.e_2;

import app.buttons.Button;
import app.cards.Cards;
import app.effects.CoroutineUtils;
import app.emblems.Emblems;
import app.input.InputFields;
import app.json.JsonConvert;
import app.lists.ListViews;
import app.login.LoginStrings;
import app.onboarding.OnboardingViews;
import app.profile.ProfileViews;
import app.sections.Sections;
import app.serializers.NullableSerializers;
import app.status.StatusViews;
import app.ui2.UiHelpers;
import app.util.AppUtils;

/**
 * Both fields are final and set once, so a given instance always makes the same call with the same
 * flags.
 */
public final class SwitchInvoker implements e_2 {
    /**
     * Values 0 to 28 each have their own case, and any other value, negative ones included, falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Passed on with its lowest bit set, so 6 becomes 7 while 7 stays 7.
     */
    public final int flags;

    /**
     * Takes flags first and kind second, the reverse of the field order, so swapped arguments at a
     * call site select a different branch without any error.
     */
    public SwitchInvoker(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        o_2 composer = (o_2) composerArg;
        switch (kind) {
            case 0:
                // Every case builds its arguments the same way, and only the static target
                // differs.
                Sections.Header(p_2.O(this.flags | 1), composer);
                // Each case returns directly, so no case falls through into the next one.
                return w_2.a;
            case 1:
                Button.Primary(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 2:
                Cards.Small(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 3:
                UiHelpers.BlobRedDecoration(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 4:
                Emblems.Logo(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 5:
                ListViews.Placeholder(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 6:
                CoroutineUtils.Loader(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 7:
                InputFields.TextInput(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 8:
                Emblems.Badge(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 9:
                ListViews.EmptyState(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 10:
                Sections.Body(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 11:
                Button.Secondary(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 12:
                Cards.Medium(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 13:
                JsonConvert.Preview(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 14:
                InputFields.PasswordInput(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 15:
                CoroutineUtils.Spinner(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 16:
                UiHelpers.BlobYellowTopDecoration(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 17:
                AppUtils.BlobDecoration(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 18:
                LoginStrings.LoginHeader(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 19:
                Sections.Footer(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 20:
                CoroutineUtils.ProgressBar(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 21:
                UiHelpers.BlobYellowBottomDecoration(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 22:
                Button.Outline(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 23:
                Cards.Large(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 24:
                CoroutineUtils.Shimmer(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 25:
                Sections.Divider(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 26:
                OnboardingViews.Welcome(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 27:
                ProfileViews.Avatar(p_2.O(this.flags | 1), composer);
                return w_2.a;
            case 28:
                NullableSerializers.Preview(p_2.O(this.flags | 1), composer);
                return w_2.a;
            // Reached by any kind outside 0 to 28, such as 29 or -1, so an unexpected kind calls
            // StatusViews.Banner instead of failing.
            default:
                StatusViews.Banner(p_2.O(this.flags | 1), composer);
                return w_2.a;
        }
    }
}
