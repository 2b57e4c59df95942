/*
 * Formats one query pair: ("a", 1) gives "a=1" and ("flag", null) gives the bare "flag"; the
 * value's text is inserted without encoding.
 */
package app.net.url

class QueryParamFormatter : (Pair<String, Any?>) -> String {
    override fun invoke(pair: Pair<String, Any?>): String {
        val (name, value) = pair
        return if (value != null) "$name=$value" else name
    }
    companion object { val instance = QueryParamFormatter() }
}
