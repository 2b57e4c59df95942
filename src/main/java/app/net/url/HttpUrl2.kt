/*
 * Holds an already parsed URL along with its full text, and derives user name and password lazily
 * from that text through UrlPartGetter indexes 5 and 1. Equality, hash code and toString use only
 * urlString, so two instances with the same text are equal.
 */
package app.net.url

class HttpUrl2(
    val protocol: Protocol, val host: String, val port: Int,
    val pathSegments: ArrayList<String>, parameters: QueryParameters, fragment: String,
    val rawUsername: String?, val rawPassword: String?, val urlString: String
) {
    init {
        // Zero passes this check; a negative port or one above 65535 throws
        // IllegalArgumentException before any field is used.
        require(port in 0..65535) { "port must be between 0 and 65535, or 0 if not set" }
        lazy(UrlPartGetter(this, 2))
        lazy(UrlPartGetter(this, 4))
        lazy(UrlPartGetter(this, 3))
    }

    val _username: Lazy<String?> = lazy(UrlPartGetter(this, 5))

    val _password: Lazy<String?> = lazy(UrlPartGetter(this, 1))

    init {
        lazy(UrlPartGetter(this, 0))
    }

    override fun equals(other: Any?) = if (this !== other) {
        other is HttpUrl2 && urlString == other.urlString
    } else true


    override fun hashCode() = urlString.hashCode()
    override fun toString() = urlString

}
