/*
 * Builds image cache keys from a Uri: the plain URI string, plus a night-mode suffix for
 * android.resource URIs so that day and night variants of a resource are cached apart.
 */
package app.image

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.image.request.ImageOptions
import app.image2.ImageUtils

class UriCacheKeyFactory : CacheKeyFactory
{
    override fun createCacheKey(
        data: Any,
        options: ImageOptions)
        : String
    {
        // Data that is not a Uri fails this cast with a ClassCastException.
        val uri = data as Uri
        
        // Resource URIs also carry the night mode bits of the current configuration
        val key = if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE)
        {
            val configuration = options.context.resources.configuration
            
            val bitmapConfig = ImageUtils.hardwareBitmapConfig
            
            // Only the night bits of uiMode are kept: in night mode UI_MODE_NIGHT_YES (0x20) gives
            // a key ending in "-32", and in day mode it ends in "-16".
            uri.toString() + "-" + (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        }
        else
        {
            uri.toString()
        }
        
        return key
    }
}
