package app.resources

/*
 * ResourceStrings.getStringByName under the other names its callers use: each looks up the
 * string resource named [idName], formatted with [formatArgs] when given, or returns the name.
 */
fun ResourceStrings.getString(idName: String, vararg formatArgs: Any?): String = getStringByName(idName, *formatArgs)

fun ResourceStrings.getFormattedString(idName: String, vararg formatArgs: Any?): String = getStringByName(idName, *formatArgs)

fun ResourceStrings.formatString(idName: String, vararg formatArgs: Any?): String = getStringByName(idName, *formatArgs)

/** The string resource named [idName], formatted with the arguments in [formatArgs] when there are any. */
@JvmName("getStringWithArgs")
fun ResourceStrings.getString(idName: String, formatArgs: Array<Any>): String = getStringByName(idName, *formatArgs)

fun ResourceStrings.get(idName: String): String = getStringByName(idName)

/** The string resource named [idName], unformatted. */
fun ResourceStrings.getPlainStringByName(idName: String): String = getStringByName(idName)
