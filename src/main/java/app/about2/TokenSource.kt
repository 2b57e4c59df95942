package app.about2

/**
 * Source of the signed-in user's token (app.feature.quaridex.QuaridexResultResumeContinuation
 * resumes its [fetchToken]).
 */
interface TokenSource {
    /** The token, fetched anew when [forceRefresh] is true; null when nobody is signed in. */
    suspend fun fetchToken(forceRefresh: Boolean?): String?
}
