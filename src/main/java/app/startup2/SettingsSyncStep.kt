package app.startup2

class SettingsSyncStep(private val deps: StartupDependencies) {
    suspend fun run() {
        val settings = deps.settingsSync
        // Lists load one after another, so a failing read leaves the later flows unset.
        settings.firstListFlow.value = settings.firstListSource.readAll()
        settings.secondListFlow.value = settings.secondListSource.readAll()
        settings.thirdListFlow.value = settings.thirdListSource.readAll()
        val enumPreference = settings.enumPreference
        // A null default makes a missing entry read back as null.
        val storedName = enumPreference.read(null)
        // Maps the stored name back to its enum constant, or null when absent or unknown.
        val selected = if (storedName != null) {
            enumPreference.values().firstOrNull { it.name == storedName }
        } else {
            null
        }
        settings.selectedOptionState.set(selected)
        settings.selectedNameState.set(settings.stringPreference.read(null))
    }
}
