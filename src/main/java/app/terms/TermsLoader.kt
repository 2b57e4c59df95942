/*
 * Replaces the whole terms UI state with one that points at the bundled HTML asset, so no field of
 * the previous state is kept.
 */
package app.terms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class TermsLoader(private val owner: TermsOfServiceViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.flow.update {
            TermsOfServiceUiState(
                htmlFile = "file:///android_asset/termsOfService.html"
            )
        }
    }
}
