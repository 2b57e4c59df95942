package images

import app.resources.DrawableResIds
import app.resources.IntHolder

/**
 * The app drawable named [name] (a DrawableResIds field, e.g. "ic_welcome_1") as an image
 * resource; null when the app has no drawable of that name.
 */
fun imageResource(name: String): IntHolder? =
    runCatching { IntHolder(DrawableResIds::class.java.getField(name).getInt(null)) }.getOrNull()
