package app.onboarding11

import app.fonts.primary.FontTypefaceSource
import app.resources.ResourceStrings
import kotlinx.coroutines.Job

/** The secondary button: closes the question (getSerializer launches the back job). */
internal fun OnboardingState.onSecondaryClick(): Job? = serializer

/** Skipping the question advances the flow after a short delay. */
internal typealias AdvanceCoroutine = DelayedNavigationCoroutine

/** The app's strings looked up by resource [name] (formatted with [args] when given). */
internal class StringLookup(private val resources: ResourceStrings) {
    fun getStringByName(name: String, args: Array<Any> = arrayOf()): String = resources.getStringByName(name, *args)
}

internal val FontTypefaceSource.strings: StringLookup get() = StringLookup(resourceStrings)
