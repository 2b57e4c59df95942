/*
 * Holds everything the family-support screen draws; DEFAULT has empty texts, a disabled
 * call-to-action and no options.
 */
package app.welcome.personalized

data class ScreenPersonalizedFamilySupportUiState(
    val staticText: StaticText,
    val isCtaEnabled: Boolean,
    val options: List<Option>
) {
    companion object {
        @JvmField
        val DEFAULT = ScreenPersonalizedFamilySupportUiState(
            StaticText(
                "",
                "",
                "",
                "",
            ), false, listOf()
        )
    }
}
