/*
 * Sends a ShareImage action for one recent drawing into the view model's action channel.
 */
package app.pelvavan

import actions.ShareImage
import app.drawings.RecentDrawing

internal class SelectItemCoroutine(private val owner: SubscriptionViewModel, private val recent: RecentDrawing) {
    suspend operator fun invoke() {
        owner.actionChannel.send(ShareImage(recent))
    }
}
