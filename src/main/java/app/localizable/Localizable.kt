package app.localizable

import kotlinx.serialization.Serializable

/**Text in each supported language; a language without a translation is null.*/
@Serializable
data class Localizable constructor(
    val en: String? = null,
    val es: String? = null,
    val fr: String? = null,
    val ja: String? = null,
    val ptBR: String? = null,
    val zhHans: String? = null,
    val zhHant: String? = null
) {
    /** Builds an instance from decoded values; a field whose bit in [seen] is clear stays null. */
    constructor(
        seen: Int,
        en: String?,
        es: String?,
        fr: String?,
        ja: String?,
        ptBR: String?,
        zhHans: String?,
        zhHant: String?
    ) : this(
        if ((seen and 1) == 0) null else en,
        if ((seen and 2) == 0) null else es,
        if ((seen and 4) == 0) null else fr,
        if ((seen and 8) == 0) null else ja,
        if ((seen and 16) == 0) null else ptBR,
        if ((seen and 32) == 0) null else zhHans,
        if ((seen and 64) == 0) null else zhHant
    )

    /**
     * The empty companion gives extension functions a receiver on Localizable itself.
     */
    companion object {}
}
