/*
 * Event requesting forward navigation, compared by value over both nextStep and animationType, so
 * the same step with a different animation is a distinct event.
 */
package app.navigation6

import app.onboarding10.NavigationStep

/** A forward navigation to [nextStep] was requested, using [animationType]. */
public class OnNextStepInvoked(
    public val nextStep: NavigationStep,
    public val animationType: AnimationType = AnimationType.Default,
) : ReferralStateBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnNextStepInvoked) return false
        if (nextStep != other.nextStep) return false
        if (animationType != other.animationType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = nextStep.hashCode()
        // Combines both fields with the usual multiplier of 31, so events that equals treats as
        // equal always produce the same hash.
        result = 31 * result + animationType.hashCode()
        return result
    }

    override fun toString(): String =
        "OnNextStepInvoked(nextStep=$nextStep, animationType=$animationType)"
}
