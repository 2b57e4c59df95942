package drawing

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A [Painter] which draws an Android [Drawable].
 */
class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {

    /**
     * A [MutableState] which is updated whenever the drawable's invalidate method is called.
     * It is read in the draw phase to trigger an update.
     */
    private var generation by mutableStateOf(0)
    /**
     * Bounds start at the intrinsic size so the drawable can draw before the first layout. A
     * negative width or height means it has no intrinsic size, which is reported as
     * Size.Unspecified.
     */
    private var drawableIntrinsicSize by mutableStateOf(
        when {
            drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0 -> {
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            }
            else -> Size.Unspecified
        },
    )

    // Created once on first use and reused for every registration with the drawable.
    private val callback: Drawable.Callback by lazy {
        object : Drawable.Callback {
            /**
             * The Handler is built only when the drawable first schedules a frame. Scheduled
             * runnables then run on the main looper at the given uptime.
             */
            private val mainHandler: Handler by lazy(MainHandlerProvider)

            override fun invalidateDrawable(d: Drawable) {
                // Changing this state invalidates any draw scope that read it, so the next frame
                // redraws.
                generation++
            }

            override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
                mainHandler.postAtTime(what, time)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                mainHandler.removeCallbacks(what)
            }
        }
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // For example, alpha 0.5 gives 127.5, which rounds to 128. Inputs outside 0..1 are clamped
        // to 0..255.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun onRemembered() {
        // The callback is set before start so the first animation frames can invalidate and
        // schedule.
        drawable.callback = callback
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    override fun onForgotten() {
        if (drawable is Animatable) drawable.stop()
        // Ensure the drawing is invisible and can't hold on any resources
        drawable.setVisible(false, false)
        // null out the drawable callback to avoid a leak scenario where the drawable is held on to
        // by an attached view
        drawable.callback = null
    }

    /**
     * This releases the callback and stops animation the same way as onForgotten.
     */
    override fun onAbandoned() = onForgotten()

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        val layoutDir = when (layoutDirection) {
            LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
            LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
        }
        return drawable.setLayoutDirection(layoutDir)
    }

    override val intrinsicSize: Size get() = drawableIntrinsicSize

    override fun DrawScope.onDraw() {
        // Reading generation in the draw block so that any re-draws are invoked
        generation

        // For example, a size of 10.4 by 20.6 gives bounds of 10 by 21.
        val width = size.width.roundToInt()
        val height = size.height.roundToInt()
        drawable.setBounds(0, 0, width, height)
        drawIntoCanvas { canvas ->
            try {
                // Save and restore keep canvas changes made by the drawable out of later draws,
                // even if draw throws.
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }
}
