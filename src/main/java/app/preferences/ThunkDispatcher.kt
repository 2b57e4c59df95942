/*
 * Runs one of thirty bodies, chosen by caseIndex, against a target object fixed at construction,
 * so one a_2 implementation can serve as the initializer for many lazy values and callbacks. Most
 * cases cast target to an expected type and then do one of four things: open a shared object
 * (SharedPreferences, FirebaseAnalytics, a Mixpanel instance, a u2.c_2), resolve a model through a
 * scope, forward a callback action, or pack fragment arguments for cg.u_2.O. Case 11 decodes an
 * image stream into a BitmapDrawable. It reads bounds, then orientation, then pixels, and then
 * applies the EXIF flip and rotation. Both fields are fixed, so every call to invoke repeats the
 * same body.
 */
package app.preferences

import Jf.f
import Wf.a_2
import analytics.FirebaseTracker
import app.keys.MixpanelUserProperties
import analytics.R
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import androidx.lifecycle.Y_2
import app.billing3.BillingRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenladex.feature.onboarding.screen_child_age.OnboardingChildAgeFragment
import com.zenladex.feature.onboarding.screen_download_reason.OnboardingDownloadReasonFragment
import com.zenladex.feature.onboarding.screen_email.OnboardingEmailFragment
import com.zenladex.feature.onboarding.screen_welcome.OnboardingWelcomeFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_activities.ScreenPersonalizedDalbeTixFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_age.ScreenPersonalizedChildAgeFragment
import com.zenladex.feature.onboarding_personalized.screen_personalized_child_explainer.ScreenPersonalizedTalsaTraFragment
import com.zenladex.feature.parental_gate.birthday.ParentalGateBirthdayFragment
import com.zenladex.feature.paywall.screen_builtin_paywall.DefaultPaywallFragment
import com.zenladex.feature.paywall.screen_offer_annual_paywall.OfferAnnualPaywallFragment
import com.zenladex.feature.paywall.screen_seven_steps_paywall.ScreenSevenStepsPaywallFragment
import deferred.DeferredThunk
import e6.m_2
import zalviza.PelvaVanCallbacks
import zalviza.PelvaVanHost
import zalviza.PelvaVanModel
import navigation.ArgKey
import navigation.FragmentArguments
import o3.e_2
import page.PageHost
import page.PageModel
import page.PageThunk
import panel.PanelCallbacks
import panel.PanelHost
import panel.PanelModel
import resolve.ResolveThunk
import scope.ScopeThunk
import screen.ScreenCallbacks
import section.SectionCallbacks
import section.SectionHost
import section.SectionModel
import app.purchases.CustomerInfoListener
import subscription.SubscriptionManager

// Deferred initializer: caseIndex selects which body runs against target.
class ThunkDispatcher(val target: Any?, val caseIndex: Int) : a_2 {
    /**
     * Each branch casts target to the type it expects, so pairing a caseIndex with a target of
     * another type fails with ClassCastException.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val store = target as PreferenceStore
                // Mode 0 is Context.MODE_PRIVATE. Android hands back the same SharedPreferences
                // object for the same file name within a process, so every PreferenceStore reads
                // and writes one shared file.
                return store.application.getSharedPreferences("pok_pok_shared_prefs", 0)
            }
            1 -> {
                val host = target as PelvaVanHost
                val scope = Y_2.i(host)
                val scopeThunk = ScopeThunk(scope, 9)
                // Reading .value at once means this call returns the finished PelvaVanModel
                // itself, and the cast fails if the resolved value has any other type.
                return e_2.y0(f.SYNCHRONIZED, ResolveThunk(scopeThunk, 27)).value as PelvaVanModel
            }
            2 -> {
                val callbacks = target as PelvaVanCallbacks
                // Forwards to the stored action and returns Unit, so callback cases still give the
                // Any? result a value.
                callbacks.action.invoke()
                return Unit
            }
            3 -> {
                val host = target as PageHost
                val scope = Y_2.i(host)
                val scopeThunk = ScopeThunk(scope, 10)
                // Uses the same resolution pattern as case 1, with ScopeThunk index 10 and
                // PageThunk index 0, and the result must be a PageModel.
                return e_2.y0(f.SYNCHRONIZED, PageThunk(scopeThunk, 0)).value as PageModel
            }
            4 -> {
                val callbacks = target as ScreenCallbacks
                callbacks.action.invoke()
                return Unit
            }
            5 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as ParentalGateBirthdayFragment
                // The one-slot array is spread into cg.u_2.O, so the StepId read from the
                // fragment's arguments is its only argument.
                params[0] = FragmentArguments.read(ArgKey.StepId, fragment)
                return cg.u_2.O(*params)
            }
            6 -> {
                // Unlike the fragment cases, target itself is the sole argument here, so it must
                // be a String.
                return cg.u_2.O(target as String)
            }
            7 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as OnboardingWelcomeFragment
                params[0] = FragmentArguments.read(ArgKey.StepId, fragment)
                return cg.u_2.O(*params)
            }
            8 -> {
                val manager = target as SubscriptionManager
                // A new CustomerInfoListener bound to the given SubscriptionManager is built on
                // every invoke.
                return CustomerInfoListener(manager)
            }
            9 -> {
                val params = arrayOfNulls<Any>(2)
                val fragment = target as DefaultPaywallFragment
                // StepId sits in slot 0 and the paywall configuration in slot 1, and cg.u_2.O
                // receives them in that order, as in cases 16 and 22.
                params[0] = FragmentArguments.read(ArgKey.StepId, fragment)
                params[1] = fragment.loadPaywallConfig()
                return cg.u_2.O(*params)
            }
            10 -> {
                return ((target as h2.m_2).s.value as q2.i)
            }
            11 -> {
                val options = BitmapFactory.Options()
                val decoder = target as i2.e_2
                val source = decoder.a
                // catchingSource wraps the raw source. Its field a is checked after each pass and
                // rethrown when set, so a read failure surfaces as that exception rather than as
                // wrong bounds or a null bitmap.
                val catchingSource = i2.b_2(source.b())
                val bufferedSource = Hg.b_2.c(catchingSource)
                // Read only the bounds first, from a peeked copy of the stream.
                options.inJustDecodeBounds = true
                // With inJustDecodeBounds true, decodeStream returns no bitmap but fills outWidth,
                // outHeight, outMimeType and outConfig. The steps below use these to choose
                // orientation handling, config and sampling.
                BitmapFactory.decodeStream(Hg.j(bufferedSource.peek(), 1), null, options)
                val boundsError = catchingSource.a
                if (boundsError != null) {
                    throw boundsError
                }
                // This must be cleared before the full decode, because while it stays true the
                // final decodeStream would again return only bounds and the null check below would
                // throw.
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // The ordinal of decoder.d sets orientation handling. Ordinal 0 never reads EXIF,
                // 1 reads it only for MIME types in i2.l_2.a, 2 always reads it, and any other
                // ordinal throws C4.m_2.
                val ordinal = decoder.d.ordinal
                val exifData: i2.h_2
                if (ordinal == 0) {
                    exifData = i2.h_2.c
                } else if (ordinal == 1 && (mimeType == null || !i2.l_2.a.contains(mimeType))) {
                    exifData = i2.h_2.c
                } else if (ordinal == 1 || ordinal == 2) {
                    val exif = I1.g_2(i2.i(Hg.j(bufferedSource.peek(), 1)))
                    val flipAttribute = exif.c("Orientation")
                    // A missing Orientation tag, or one that fails number parsing, counts as 1,
                    // the EXIF value that needs no transform.
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.e(exif.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // EXIF orientations 2, 4, 5 and 7 include a mirror. For example, 7 is both
                    // flipped here and mapped to 90 degrees below, while 3 alone gives 180 with no
                    // flip.
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exif.c("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.e(exif.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Values 1 and 2, and any unknown value, need no rotation; for example,
                    // orientation 6 yields 90 and 8 yields 270.
                    val rotation = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifData = i2.h_2(rotation, isFlipped)
                } else {
                    throw C4.m_2()
                }
                // Rethrows any error raised while the EXIF data was read, before any decode
                // options are set.
                val exifError = catchingSource.a
                if (exifError != null) {
                    throw exifError
                }
                options.inMutable = false
                val decodeOptions = decoder.b
                val colorSpace = decodeOptions.c
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.h
                val rotationDegrees = exifData.b
                var config = decodeOptions.b
                val flipped = exifData.a
                // Bitmap.createBitmap below reuses the decoded bitmap's config for the Canvas
                // target, and a HARDWARE bitmap cannot back a Canvas. So when a flip or rotation
                // is needed, a null or HARDWARE config becomes ARGB_8888.
                if ((flipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // When decodeOptions.g is set, JPEGs carry no alpha channel, so they decode as
                // RGB_565 at 2 bytes per pixel instead of 4.
                if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                // A source that the bounds pass reported as RGBA_F16 keeps that config unless
                // HARDWARE was chosen, so its wide-range pixels are not narrowed.
                options.inPreferredConfig =
                    if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val metadata = source.a()
                val context = decodeOptions.a
                val size = decodeOptions.d
                // When the metadata is an i2.n_2 and the size equals r2.g_2.c, no sampling is
                // done. The bitmap is instead scaled by density, from metadata.d to the screen's
                // densityDpi.
                if (metadata is i2.n_2 && size == r2.g_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.d
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // For 90 or 270 degree rotations, width and height are swapped first
                        // because the target size refers to the upright image. For example, a
                        // stored 3000x4000 image rotated 90 is treated as 4000x3000.
                        val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                        val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                        val originalSize = r2.g_2.c
                        val scale = decodeOptions.e
                        val dstWidth = if (size == originalSize) srcWidth else t2.e_2.d(size.a, scale)
                        val dstHeight = if (size == originalSize) srcHeight else t2.e_2.d(size.b, scale)
                        // Integer division floors and highestOneBit rounds down to a power of two.
                        // If the target is larger than the source, the quotient is 0 and so is the
                        // factor, which the clamp below raises to 1. A target dimension of 0 would
                        // throw ArithmeticException here.
                        val widthFactor = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightFactor = Integer.highestOneBit(srcHeight / dstHeight)
                        // Worked example: a 4000x3000 source with a 1000x1000 target gives factors
                        // highestOneBit(4)=4 and highestOneBit(3)=2. Ordinal 0 takes the min, 2,
                        // and ordinal 1 would take 4.
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthFactor, heightFactor)
                            1 -> Math.max(widthFactor, heightFactor)
                            else -> throw C4.m_2()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        // These measure how far the sampled size still is from the target.
                        // Continuing the example, 1000/(4000/2)=0.5 and 1000/(3000/2)≈0.667, and
                        // ordinal 0 takes the max, 0.667, giving 1333x1000, which covers the
                        // target. Ordinal 1 samples by 4 to 1000x750, takes min(1.0, 1.333)=1.0
                        // and fits inside it.
                        val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
                        val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
                        var scaleFactor = when (scale.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw C4.m_2()
                        }
                        // When decodeOptions.f is set, the bitmap is never enlarged past its
                        // sampled size; for example, a factor of 1.5 becomes 1.0 and scaling is
                        // turned off.
                        if (decodeOptions.f && scaleFactor > 1.0) {
                            scaleFactor = 1.0
                        }
                        val isExact = scaleFactor == 1.0
                        options.inScaled = !isExact
                        // BitmapFactory scales by inTargetDensity divided by inDensity. One side
                        // is pinned at Int.MAX_VALUE and the other derived from it, which gives
                        // the finest integer ratio for scaleFactor; for 0.667 the target density
                        // is about 0.667 times Int.MAX_VALUE.
                        if (!isExact) {
                            if (scaleFactor > 1.0) {
                                options.inDensity = Yf.a_2.T(Int.MAX_VALUE / scaleFactor)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = Yf.a_2.T(Int.MAX_VALUE * scaleFactor)
                            }
                        }
                    } else {
                        // When the bounds are unknown (outWidth or outHeight not positive), no
                        // sampling or scaling is tried and the image decodes at its stored size.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                val decoded = try {
                    // This full decode reads bufferedSource itself. On any throw, bufferedSource
                    // and the exception go to Yf.a_2.r before the rethrow, and on success it is
                    // passed with null.
                    BitmapFactory.decodeStream(Hg.j(bufferedSource, 1), null, options)
                } catch (e: Throwable) {
                    Yf.a_2.r(bufferedSource, e)
                    throw e
                }
                Yf.a_2.r(bufferedSource, null)
                val decodeError = catchingSource.a
                if (decodeError != null) {
                    throw decodeError
                }
                // decodeStream returns null for data it cannot decode, and this check turns that
                // into an exception, so this case never returns a drawable without a bitmap.
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var bitmap: Bitmap = decoded
                // Matching the bitmap density to the screen's densityDpi keeps BitmapDrawable from
                // rescaling it again when drawn.
                bitmap.density = context.resources.displayMetrics.densityDpi
                // Apply the EXIF flip and rotation around the bitmap's center.
                if (flipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    // Rotating about the center can shift the image off the origin. For example, a
                    // 100x50 bitmap turned 90 around (50,25) maps to left 25, top -25, so
                    // translating by (-25, 25) places it at (0,0) in a 50x100 destination.
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top)
                    }
                    // Quarter turns swap the destination's width and height, while 180 degrees or
                    // a flip alone keeps them.
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, i2.k_2.a)
                    // The decoded bitmap is recycled once drawn, so only the transformed copy
                    // remains in use.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // isSampled is also true on the density path, because that branch always sets
                // inScaled.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return i2.g_2(drawable, isSampled)
            }
            12 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as OnboardingChildAgeFragment
                params[0] = FragmentArguments.read(ArgKey.StepId, fragment)
                return cg.u_2.O(*params)
            }
            13 -> {
                return (target as M.X_2).value as String
            }
            14 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as ScreenPersonalizedDalbeTixFragment
                params[0] = FragmentArguments.read(ArgKey.StepId, fragment)
                return cg.u_2.O(*params)
            }
            15 -> {
                val repository = target as BillingRepository
                val application = repository.application
                val pendingParams = M.w_2(false)
                val listener = repository.listener
                // The listener must be set on the repository before this case runs; otherwise it
                // throws before anything is built.
                if (listener == null) {
                    throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
                }
                return if (listener != null) u2.c_2(pendingParams, application, listener) else u2.c_2(pendingParams, application)
            }
            16 -> {
                val params = arrayOfNulls<Any>(2)
                val fragment = target as OfferAnnualPaywallFragment
                params[0] = FragmentArguments.read(ArgKey.StepId, fragment)
                params[1] = fragment.loadPaywallConfig()
                return cg.u_2.O(*params)
            }
            17 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as OnboardingDownloadReasonFragment
                params[0] = FragmentArguments.read(ArgKey.StepId, fragment)
                return cg.u_2.O(*params)
            }
            18 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as ScreenPersonalizedChildAgeFragment
                params[0] = FragmentArguments.read(ArgKey.StepId, fragment)
                return cg.u_2.O(*params)
            }
            19 -> {
                val callbacks = target as PanelCallbacks
                callbacks.action.invoke()
                return Unit
            }
            20 -> {
                val model = target as PanelModel
                model.onAction()
                return Unit
            }
            21 -> {
                val host = target as PanelHost
                val scope = Y_2.i(host)
                val scopeThunk = ScopeThunk(scope, 11)
                // Resolves through ScopeThunk index 11 and PageThunk index 28, and the cast fails
                // unless the value is a PanelModel.
                return e_2.y0(f.SYNCHRONIZED, PageThunk(scopeThunk, 28)).value as PanelModel
            }
            22 -> {
                val params = arrayOfNulls<Any>(2)
                val fragment = target as ScreenSevenStepsPaywallFragment
                params[0] = FragmentArguments.read(ArgKey.StepId, fragment)
                params[1] = fragment.loadPaywallConfig()
                return cg.u_2.O(*params)
            }
            23 -> {
                val tracker = target as FirebaseTracker
                // FirebaseAnalytics.getInstance returns one shared instance per process, so
                // repeated calls give the same object.
                return FirebaseAnalytics.getInstance(tracker.application)
            }
            24 -> {
                val userProperties = target as MixpanelUserProperties
                val application = userProperties.application
                // The token read from the mixpanel_key string resource keys the outer level of the
                // instance cache.
                val token = application.getString(R.string.mixpanel_key)
                var mixpanel: m_2? = null
                if (token != null) {
                    val instances = m_2.k
                    // One instance per token and application context.
                    synchronized(instances) {
                        val applicationContext = application.getApplicationContext()
                        // m_2.m is filled only on the first pass through here and then shared by
                        // every instance created afterwards.
                        if (m_2.m == null) {
                            m_2.m = m_2.l.D(application, "com.mixpanel.android.mpmetrics.ReferralInfo", null)
                        }
                        // The inner map for a token is created on that token's first use, so a
                        // later call with the same token and application context returns the
                        // cached instance instead of building another.
                        var contextInstances = instances.get(token) as MutableMap<Any?, Any?>?
                        if (contextInstances == null) {
                            contextInstances = HashMap()
                            instances.put(token, contextInstances)
                        }
                        mixpanel = contextInstances.get(applicationContext) as m_2?
                        if (mixpanel == null) {
                            val packageManager = applicationContext.getPackageManager()
                            val packageName = applicationContext.getPackageName()
                            if (packageManager != null && packageName != null) {
                                // A result other than 0 (PackageManager.PERMISSION_GRANTED) means
                                // INTERNET is not held. The case then only logs, caches nothing
                                // and returns null, so the next call checks again.
                                if (packageManager.checkPermission("android.permission.INTERNET", packageName) != 0) {
                                    e_2.N0(
                                        "MixpanelAPI.ConfigurationChecker",
                                        "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!"
                                    )
                                    if (e_2.H0(4)) {
                                        Log.i(
                                            "MixpanelAPI.ConfigurationChecker",
                                            "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />"
                                        )
                                    }
                                } else {
                                    // The new instance is passed to m_2.g with the application and
                                    // is cached only after construction succeeds.
                                    val created = m_2(applicationContext, m_2.m, token)
                                    mixpanel = created
                                    m_2.g(application, created)
                                    contextInstances.put(applicationContext, created)
                                }
                            } else {
                                e_2.N0(
                                    "MixpanelAPI.ConfigurationChecker",
                                    "Can't check configuration when using a Context with null packageManager or packageName"
                                )
                            }
                        }
                        // m_2.b(application) runs on every call that has a token, whether the
                        // instance was created, found in the cache or not obtained.
                        m_2.b(application)
                    }
                }
                return mixpanel
            }
            25 -> {
                val host = target as SectionHost
                val scope = Y_2.i(host)
                val scopeThunk = ScopeThunk(scope, 12)
                // Uses the same resolution pattern with ScopeThunk index 12 and DeferredThunk
                // index 9, and the result must be a SectionModel.
                return e_2.y0(f.SYNCHRONIZED, DeferredThunk(scopeThunk, 9)).value as SectionModel
            }
            26 -> {
                val callbacks = target as SectionCallbacks
                callbacks.action.invoke()
                return Unit
            }
            27 -> {
                val model = target as SectionModel
                model.onAction()
                return Unit
            }
            28 -> {
                val params = arrayOfNulls<Any>(1)
                val fragment = target as OnboardingEmailFragment
                params[0] = FragmentArguments.read(ArgKey.StepId, fragment)
                return cg.u_2.O(*params)
            }
            else -> {
                // Every caseIndex not matched above, negative ones included and not only 29, lands
                // here and treats target as a ScreenPersonalizedTalsaTraFragment.
                val params = arrayOfNulls<Any>(1)
                val fragment = target as ScreenPersonalizedTalsaTraFragment
                params[0] = FragmentArguments.read(ArgKey.StepId, fragment)
                return cg.u_2.O(*params)
            }
        }
    }
}
