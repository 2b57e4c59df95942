package app.uri.mapping

import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.content.res.Resources
import android.net.Uri
import app.request.MapperContext
import app.uri.util.isAndroidAssetUri
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl

/**
 * Converts request data into another form; [type] selects the conversion:
 * 0 byte array to [ByteBuffer], 1 file URI to [File], 2 [HttpUrl] to string,
 * 3 resource id to an android.resource URI, 4 named android.resource URI to one with a numeric id,
 * any other value string to [Uri].
 */
class DataMapper(@JvmField val type: Int) {

    fun map(from: Any, context: MapperContext): Any? {
        return when (type) {
            0 -> ByteBuffer.wrap(from as ByteArray)
            1 -> {
                val uri = from as Uri
                if (uri.isAndroidAssetUri()) return null // not supported
                if (uri.scheme != null && uri.scheme != "file") return null
                // The path must be absolute and have at least one segment, so a relative path or
                // "/" alone gives null.
                if (!uri.path.orEmpty().startsWith('/') || uri.pathSegments.firstOrNull() == null) return null
                if (uri.scheme == "file") {
                    uri.path?.let { File(it) }
                } else {
                    // Reached only when the scheme is null, so the whole URI string is used as the
                    // path.
                    File(uri.toString())
                }
            }
            2 -> (from as HttpUrl).toString()
            3 -> {
                val appContext = context.context
                val resId = (from as Number).toInt()

                // Ignore invalid resource IDs.
                try {
                    // getResourceEntryName throws NotFoundException for an unknown id, which is
                    // caught below and turned into null.
                    if (appContext.resources.getResourceEntryName(resId) == null) return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }

                Uri.parse("$SCHEME_ANDROID_RESOURCE://${appContext.packageName}/$resId")
            }
            4 -> {
                val uri = from as Uri
                // Ignore non-android.resource URIs.
                if (uri.scheme != SCHEME_ANDROID_RESOURCE) return null

                // Ignore android.resource URIs with a blank authority or without exactly two path segments.
                if (uri.authority.isNullOrBlank() || uri.pathSegments.size != 2) return null

                val pkgAuthority = uri.authority.orEmpty()
                // getResourcesForApplication throws NameNotFoundException when no such package is
                // installed; it is not caught here.
                val resources = context.context.packageManager.getResourcesForApplication(pkgAuthority)
                val pathSegments = uri.pathSegments
                // The first segment is the resource type and the second is the name, as in
                // /drawable/icon. getIdentifier returns 0 when no such resource exists.
                val resId = resources.getIdentifier(pathSegments[1], pathSegments[0], pkgAuthority)

                // Fail if the named resource does not exist.
                check(resId != 0) { "Invalid $SCHEME_ANDROID_RESOURCE URI: $uri" }
                Uri.parse("$SCHEME_ANDROID_RESOURCE://$pkgAuthority/$resId")
            }
            else -> Uri.parse(from as String)
        }
    }
}
