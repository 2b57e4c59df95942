package app.net.url

class UrlPartGetter(private val url: HttpUrl2, private val index: Int) : () -> String? {
    override fun invoke(): String? = when (index) {
        // fragment: everything after the first '#'
        0 -> {
            val start = url.urlString.indexOf('#') + 1
            // Without '#', indexOf gives -1, so start is 0 and the result is ""; in the example
            // start is 21, giving "f".
            if (start != 0) url.urlString.substring(start) else ""
        }

        // password: between the ':' after the scheme and the '@'
        1 -> {
            val password = url.rawPassword
            // A null raw password gives null and an empty one gives "" without searching;
            // otherwise the text runs from the ':' at 9 to the '@' at 11, giving "p".
            if (password == null) {
                null
            } else if (password.length == 0) {
                ""
            } else {
                val start = url.protocol.name.length + 3
                url.urlString.substring(url.urlString.indexOf(':', start) + 1, url.urlString.indexOf('@'))
            }
        }

        // path
        2 -> {
            var path = ""
            // An empty segment list yields "" even if the text has a slash; in the example the
            // slash is at 16 and '?' at 18, giving "/a".
            if (!url.pathSegments.isEmpty()) {
                val start = url.urlString.indexOf('/', url.protocol.name.length + 3)
                if (start != -1) {
                    val end = url.urlString.indexOfAny(charArrayOf('?', '#'), start, false)
                    path = if (end == -1) url.urlString.substring(start) else url.urlString.substring(start, end)
                }
            }
            path
        }

        // path and query, up to the fragment
        3 -> {
            val start = url.urlString.indexOf('/', url.protocol.name.length + 3)
            if (start != -1) {
                // Only '#' ends this part, so the example gives "/a?x"; with no slash after the
                // scheme the result is "".
                val end = url.urlString.indexOf('#', start)
                if (end == -1) url.urlString.substring(start) else url.urlString.substring(start, end)
            } else ""
        }

        // query, between '?' and the fragment
        4 -> {
            // The first '?' anywhere in the text starts the query; in the example j is 19 and '#'
            // is at 20, giving "x".
            val j = url.urlString.indexOf('?') + 1
            if (j != 0) {
                val s = url.urlString.indexOf('#', j)
                if (s == -1) url.urlString.substring(j) else url.urlString.substring(j, s)
            } else ""
        }

        // user name, right after the scheme
        else -> {
            val username = url.rawUsername
            if (username == null) {
                null
            } else if (username.length == 0) {
                ""
            } else {
                val start = url.protocol.name.length + 3
                // The name ends at the first ':' or '@' after the scheme, so the example gives
                // substring(8, 9), which is "u".
                url.urlString.substring(start, url.urlString.indexOfAny(charArrayOf(':', '@'), start, false))
            }
        }
    }
}
