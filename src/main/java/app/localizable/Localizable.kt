package app.localizable

import kotlinx.serialization.Serializable

/**Text in each supported language; a language without a translation is null.*/
@Serializable
data class Localizable constructor(
    @JvmField
    val en: String? = null,
    @JvmField
    val es: String? = null,
    @JvmField
    val fr: String? = null,
    @JvmField
    val ja: String? = null,
    @JvmField
    val ptBR: String? = null,
    @JvmField
    val zhHans: String? = null,
    @JvmField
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
