/*
 * Restores the child selections kept in the storages of deps.settingsSync into their matching
 * value holders, covering ages, activities, learning, family support and child names.
 */
package app.startup2

import children.FamilySupportOption

class SettingsSyncStep(private val deps: StartupDependencies) {
    suspend fun run() {
        val settings = deps.settingsSync
        settings.selectedAges.value = settings.childAgeStorage.readAll()
        settings.selectedActivities.value = settings.childActivityStorage.readAll()
        settings.selectedLearning.value = settings.childLearningStorage.readAll()
        val enumPreference = settings.familySupportStorage
        val storedName = enumPreference.getString(null)
        // Maps the stored name back to its enum constant, or null when absent or unknown.
        val selected = if (storedName != null) {
            // Matches on the exact constant name, so a renamed or removed constant gives null
            // instead of throwing as valueOf would.
            FamilySupportOption.entries.firstOrNull { it.name == storedName }
        } else {
            null
        }
        settings.selectedFamilySupport.value = selected
        settings.childNames.value = settings.childNameStorage.readList(emptyList())
    }
}
