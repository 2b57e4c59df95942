package billing2

/** Built-in products used when no offer is configured. */
data class DefaultProducts(
    val monthly: PokPokProduct,
    val annual: PokPokProduct,
    val monthlyWithoutTrial: PokPokProduct,
    val annualWithoutTrial: PokPokProduct,
)
