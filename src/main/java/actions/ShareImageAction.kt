/*
 * A ShopChangeAction that carries one recent drawing to share as an image.
 */
package actions

import app.drawings.RecentDrawing

data class ShareImage(val drawing: RecentDrawing) : ShopChangeAction()
