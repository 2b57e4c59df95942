package app.resources

/**
 * The languages the app's texts come in, each with the lang_code string that selects it. The
 * order is the field order of Localizable, which ColorPalette reads by ordinal.
 */
enum class LocaleInfo(val code: String) {
    ENGLISH("en"),
    SPANISH("es"),
    FRENCH("fr"),
    JAPANESE("ja"),
    PORTUGUESE_BRAZIL("pt-BR"),
    CHINESE_SIMPLIFIED("zh-Hans"),
    CHINESE_TRADITIONAL("zh-Hant"),
}
