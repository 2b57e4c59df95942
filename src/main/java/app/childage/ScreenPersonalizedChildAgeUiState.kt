package app.childage

/**
 * Текущее состояние экрана.
 *
 * @param staticText тексты экрана
 * @param ageSelections список выборов по всем возрастным группам
 * @param isCtaEnabled признак доступности CTA
 */
data class ScreenPersonalizedChildAgeUiState(
    val staticText: StaticText,
    val ageSelections: List<AgeSelection>,
    val isCtaEnabled: Boolean,
) {
    companion object {
        /**
         * Placeholder before texts are loaded: empty strings, no age options, and the CTA
         * disabled.
         */
        @JvmField
        val EMPTY: ScreenPersonalizedChildAgeUiState = ScreenPersonalizedChildAgeUiState(
            staticText = StaticText(
                title = "",
                subtitle = "",
                ctaText = "",
                skipText = "",
            ),
            ageSelections = emptyList(),
            isCtaEnabled = false,
        )
    }
}

/**
 * The name ChildAgeScreen takes its state under.
 */
typealias ChildAgeUiState = ScreenPersonalizedChildAgeUiState
