/*
 * Holds a dh.b_2.d value for the Ktor response validation name and a key named ValidateMark.
 */
package app.http.plugins;

public abstract class ResponseValidationKeys {

    public static final dh.a_2 loggerName = dh.b_2.d("io.ktor.client.plugins.DefaultResponseValidation");

    public static final xf.a_2 key = new xf.a_2("ValidateMark");
}
