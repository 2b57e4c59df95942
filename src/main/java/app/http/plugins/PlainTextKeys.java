/*
 * Holds a single shared value that dh.b_2.d builds from the Ktor HttpPlainText name.
 */
package app.http.plugins;

public abstract class PlainTextKeys {

    public static final dh.a_2 loggerName = dh.b_2.d("io.ktor.client.plugins.HttpPlainText");
}
