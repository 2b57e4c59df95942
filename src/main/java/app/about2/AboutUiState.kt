/*
 * Holds the credits screen text as one immutable StaticText.
 */
package app.about2

data class AboutUiState(
    val staticText: StaticText,
 ) {
    companion object {
        /**
         * Placeholder with every string empty and each section titled "" with no members, so
         * AboutScreen still emits a Text for every title.
         */
        val Default: AboutUiState = AboutUiState(
                staticText = StaticText(
                    title = "",
                    versionText = "",
                    headerText = "",
                    teamTitle = "",
                    team = Section("", emptyList()),
                    specialThanks = Section("", emptyList()),
                    localization = Section("", emptyList()),
                    qualityAssurance = Section("", emptyList()),
                    footerText = ""
                ),
            )
    }
}
