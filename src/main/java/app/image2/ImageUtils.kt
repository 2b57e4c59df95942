/*
 * Stateless image-loading helpers: a shared hardware bitmap config and empty OkHttp headers, quiet
 * closing, extension-based MIME lookup, asset-URI detection and a size-to-int mapping.
 */
package app.image2

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import okhttp3.Headers
import java.io.Closeable

internal object ImageUtils {
    val hardwareBitmapConfig: Bitmap.Config = Bitmap.Config.HARDWARE

    val emptyHeaders = Headers.Builder().build()

    /**
     * Only checked exceptions from close are swallowed; runtime exceptions still propagate to the
     * caller.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }

    fun getMimeType(
        mimeTypeMap: MimeTypeMap,
        url: String?,
    ): String? {
        if (url == null || url.isBlank()) return null

        // The fragment and then the query are cut at their last marker before the last path
        // segment is taken, e.g. "a/b/photo.jpg?w=2#top" gives segment "photo.jpg" and extension
        // "jpg"; a segment with no dot yields an empty extension.
        val withoutFragment = url.substringBeforeLast('#')
        val withoutQuery = withoutFragment.substringBeforeLast('?')
        val lastPathSegment = withoutQuery.substringAfterLast('/')
        val extension = lastPathSegment.substringAfterLast('.', "")
        return mimeTypeMap.getMimeTypeFromExtension(extension)
    }

    fun isAndroidAssetUri(data: Uri): Boolean {
        return data.scheme == "file" && data.pathSegments.firstOrNull() == "android_asset"
    }

    fun getDimensionOrDefault(
        size: oa.a_2,
        fallback: r2.f,
    ): Int {
        return when (size) {
            is r2.a_2 -> size.a
            // Undefined dimension: pick the extreme matching the scale
            else -> when (fallback.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
