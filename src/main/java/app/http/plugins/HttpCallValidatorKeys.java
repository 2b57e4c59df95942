/*
 * Holds two shared constants: a key named ExpectSuccessAttributeKey and a dh.b_2.d value for the
 * Ktor call validator name.
 */
package app.http.plugins;

public abstract class HttpCallValidatorKeys {

    public static final xf.a_2 expectSuccessKey = new xf.a_2("ExpectSuccessAttributeKey");

    public static final dh.a_2 loggerName = dh.b_2.d("io.ktor.client.plugins.HttpCallValidator");
}
