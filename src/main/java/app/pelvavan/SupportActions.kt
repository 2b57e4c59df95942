/*
 * Maps a numeric case index to one SubscriptionViewModel action, so a single class can serve as
 * the no-argument click callback for many buttons. Each instance fixes its index at construction,
 * and every invoke repeats the same action.
 */
package app.pelvavan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SupportActions(private val owner: SubscriptionViewModel, private val caseIndex: Int) : () -> Any {

    override fun invoke(): Any {
        // Index 13 calls showWrongStoreDialog directly on the calling thread instead of launching
        // it. Any index above 14, or a negative one, falls through to handleLogout.
        when (caseIndex) {
            // Launches run in the holder's scope, off the main thread.
            0 -> owner.scope.launch(Dispatchers.Default) { owner.handleLogin() }
            1 -> owner.scope.launch(Dispatchers.Default) { owner.openTerms() }
            2 -> owner.scope.launch(Dispatchers.Default) { owner.openPrivacy() }
            // Indices 3 and 8 both call sendMail and differ only in the string they pass.
            3 -> owner.scope.launch(Dispatchers.Default) { owner.sendMail("Example App Support") }
            4 -> owner.scope.launch(Dispatchers.Default) { owner.statusCheckAuthPro() }
            5 -> owner.scope.launch(Dispatchers.Default) { owner.spendReport() }
            6 -> owner.scope.launch(Dispatchers.Default) { owner.openGooglePlay() }
            7 -> owner.scope.launch(Dispatchers.Default) { owner.operatorSpend() }
            8 -> owner.scope.launch(Dispatchers.Default) { owner.sendMail("Example App Subscription Support") }
            9 -> owner.scope.launch(Dispatchers.Default) { owner.placeDispatchFile() }
            10 -> owner.scope.launch(Dispatchers.Default) { owner.buildRender() }
            11 -> owner.scope.launch(Dispatchers.Default) { owner.operatorDispatchLastEvent() }
            12 -> owner.scope.launch(Dispatchers.Default) { owner.handleSave() }
            13 -> owner.showWrongStoreDialog()
            14 -> owner.scope.launch(Dispatchers.Default) { owner.requestSessionEnd() }
            else -> owner.scope.launch(Dispatchers.Default) { owner.handleLogout() }
        }
        // Unit is returned only to satisfy the () -> Any type. The launched Job is dropped, so
        // callers cannot cancel or await it.
        return Unit
    }
}
