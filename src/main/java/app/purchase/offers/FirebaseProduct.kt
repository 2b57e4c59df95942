package app.purchase.offers

/** A product of the store catalogue (the name the billing-period lookup uses). */
typealias FirebaseProduct = app.purchase.offers.PokPokProduct
