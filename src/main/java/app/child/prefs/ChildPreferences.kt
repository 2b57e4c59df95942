package app.child.prefs

import app.prefs.PreferenceItem
import app.prefs.write
import children.ChildActivity
import children.ChildAgeBucket
import children.ChildLearningOption
import children.FamilySupportOption
import kotlinx.coroutines.Job

/**
 * A list of enum answers stored under [key] as the JSON list of their names. [values] supplies the
 * enum's constants (a ProviderFactory).
 */
abstract class EnumListPreference<E : Enum<E>>(key: String, private val values: () -> Any?) : PreferenceItem(key, 0) {

    override val prefsName: String? get() = null

    override val serializer: Job? get() = null

    fun save(choices: List<E>) {
        write(choices.map { it.name })
    }

    /**
     * The stored choices, in stored order; names that match no constant are dropped, and nothing
     * stored gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    fun readAll(): List<E> {
        val constants = values() as Array<E>
        return readList(emptyList()).mapNotNull { name -> constants.firstOrNull { it.name == name } }
    }
}

class ChildAgePreference(key: String, values: () -> Any?) : EnumListPreference<ChildAgeBucket>(key, values)

class ChildActivityPreference(key: String, values: () -> Any?) : EnumListPreference<ChildActivity>(key, values)

class MelreRixPreference(key: String, values: () -> Any?) : EnumListPreference<ChildLearningOption>(key, values)

/**
 * The family-support answer, stored as its name (null when the question was answered with nothing
 * selected).
 */
class FamilySupportPreference(key: String, mode: Int) : PreferenceItem(key, mode) {

    override val prefsName: String? get() = null

    override val serializer: Job? get() = null

    fun save(option: FamilySupportOption?) {
        putString(option?.name)
    }
}

/**
 * The children's names, stored as a JSON list (first child first).
 */
class ChildNamePreference(key: String, mode: Int) : PreferenceItem(key, mode) {

    override val prefsName: String? get() = null

    override val serializer: Job? get() = null

    fun save(names: List<String>) {
        write(names)
    }
}
