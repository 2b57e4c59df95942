/*
 * An immutable pair of expectedType and response, with generated equality, hashing and copy.
 */
package app.http2

data class HttpResponseContainer(
    val expectedType: Bf.a_2,
    val response: Any
)
