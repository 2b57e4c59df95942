package app.purchase.offers

/** Non-fatal problems met while reading the products configured in Firebase. */
sealed class PokPokException(message: String) : Exception(message) {
    class DatabaseException(message: String) : PokPokException(message)
    class FirebaseException(message: String) : PokPokException(message)
}
