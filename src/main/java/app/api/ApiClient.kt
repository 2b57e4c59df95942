/*
 * Holds the five preference stores that keep the personalized onboarding answers, beside one
 * mutable state flow per answer that screens observe. Each flow starts empty, and the stores are
 * exposed so callers can pair a write with a publish.
 */
package app.api

import app.child.prefs.ChildActivityPreference
import app.child.prefs.ChildAgePreference
import app.child.prefs.ChildNamePreference
import app.child.prefs.FamilySupportPreference
import app.child.prefs.MelreRixPreference
import children.ChildActivity
import children.ChildAgeBucket
import children.ChildLearningOption
import children.FamilySupportOption
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Answers given in the personalized onboarding. Each screen stores its answer in its preference
 * and publishes it in the matching state flow.
 */
class ApiClient(
    val childAgeStorage: ChildAgePreference,
    val childActivityStorage: ChildActivityPreference,
    val childLearningStorage: MelreRixPreference,
    val childNameStorage: ChildNamePreference,
    val familySupportStorage: FamilySupportPreference,
) {
    /**
     * Several age buckets may be chosen at once; empty means none chosen yet.
     */
    val selectedAges = MutableStateFlow<List<ChildAgeBucket>>(emptyList())

    /**
     * Several activities may be chosen at once; empty until the activities screen publishes.
     */
    val selectedActivities = MutableStateFlow<List<ChildActivity>>(emptyList())

    /**
     * Several learning options may be chosen at once; empty until published.
     */
    val selectedLearning = MutableStateFlow<List<ChildLearningOption>>(emptyList())

    /**
     * Holds a single answer, not a list; null means the question is still unanswered.
     */
    val selectedFamilySupport = MutableStateFlow<FamilySupportOption?>(null)

    /**
     * Several child names may be given; empty until published.
     */
    val childNames = MutableStateFlow<List<String>>(emptyList())
}
