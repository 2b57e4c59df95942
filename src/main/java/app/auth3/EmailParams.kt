/*
 * Holds the submitted email address; toString labels it Params, not EmailParams.
 */
package app.auth3

data class EmailParams(val email: String) {
    override fun toString(): String = "Params(email=$email)"
}
