package app.util

import android.os.Build
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.buttons.BorderedButton
import app.mapping.EnumSwitchMaps
import app.mapping.StepDestination
import app.mapping.UnmappedStep
import app.onboarding.collect.Failure
import app.onboarding10.NavigationStep
import app.onboarding10.OnboardingBuiltInScreen
import app.paywall.offer.isCompact
import app.paywall.offer.isLandscape
import app.preferences.PreferenceStore
import app.resources.ColorResIds
import app.resources.DimenResIds
import app.resources.DrawableResIds
import app.ui.components.ResizableText
import app.ui.components.TextSizeConfig
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import java.lang.Boolean as JBoolean
import java.lang.Character as JCharacter
import java.lang.Byte as JByte
import java.lang.Short as JShort
import java.lang.Integer as JInteger
import java.lang.Float as JFloat
import java.lang.Long as JLong
import java.lang.Double as JDouble
import java.lang.Void as JVoid
import kotlin.random.Random
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier

/**
 * Base of the screen-content classes (OnboardingScreen, AboutScreen, ...), which R8 merged with
 * the app's shared helpers; the helpers are the members of the companion.
 */
open class AppUtils {
  companion object {
    // (The transition-group flag of setTransitionGroupSafe went with that library helper; see
    // below.)

    // clampedConstraints (packing a width and height into UI-library constraints) was a UI
    // library helper merged into this class; the library has it.

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> KClass<T>.getJavaClass(): Class<T> =
        (this as ClassBasedDeclarationContainer).jClass as Class<T>

    /**
     * Similar to [getJavaClass], but returns the Java wrapper class for primitive Kotlin types
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> KClass<T>.getWrapperClass(): Class<T> {
        val jClass = (this as ClassBasedDeclarationContainer).jClass
        // Class.isInstance is always false for primitive classes, so these map to their boxed
        // classes. Non-primitive classes come back unchanged.
        return if (jClass.isPrimitive) {
            when (jClass.name) {
                "boolean" -> JBoolean::class.java
                "char" -> JCharacter::class.java
                "byte" -> JByte::class.java
                "short" -> JShort::class.java
                "int" -> JInteger::class.java
                "float" -> JFloat::class.java
                "long" -> JLong::class.java
                "double" -> JDouble::class.java
                "void" -> JVoid::class.java
                else -> jClass
            } as Class<T>
        } else jClass as Class<T>
    }

    /**
     * Throws instead of returning null when no application has been started.
     */
    @JvmStatic
    fun getKoinInstance(): Koin =
        GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")

    /**
     * Resolves [T] (with [qualifier]) from the root scope of the started Koin application.
     */
    inline fun <reified T : Any> getKoinInstance(qualifier: Qualifier? = null): T =
        getKoinInstance().get(qualifier)

    /**
     * isSpaceChar adds no-break spaces such as U+00A0, which isWhitespace leaves out.
     */
    fun Char.isWhitespaceOrSpace(): Boolean =
        JCharacter.isWhitespace(this) || JCharacter.isSpaceChar(this)

    /**
     * Called by MainActivity before its super.onCreate: the activity draws edge to edge and the
     * system bars are hidden.
     */
    @JvmStatic
    fun beforeCreate(activity: ComponentActivity) {
        configureSystemBars(activity)
    }

    fun configureSystemBars(activity: ComponentActivity) {
        // Transparent status bar and the default scrim behind the navigation bar, each switching
        // light/dark with the system theme (the EdgeToEdge defaults, applied per API level).
        activity.enableEdgeToEdge(statusBarStyle = SystemBarStyle.auto(0, 0))

        val window = activity.window
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.hide(WindowInsetsCompat.Type.systemBars())

        val sdk = Build.VERSION.SDK_INT
        // Hide the navigation bar and the status bar.
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        activity.actionBar?.hide()
        // Below API 30 this assignment adds SYSTEM_UI_FLAG_FULLSCREEN to the flags set above.
        if (sdk >= 30) {
            insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            @Suppress("DEPRECATION")
            activity.window.decorView.systemUiVisibility =
                activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    // nextLongInRange (a random Long within a range) was a standard-library helper merged into
    // this class; kotlin.random.Random.nextLong(range) is it.

    fun Density.onboardingBlobOffsetBottomEnd(size: Float, xDivisor: Float, yDivisor: Float): IntOffset {
        return IntOffset((size / xDivisor).dp.toPx().toInt(), (size / yDivisor).dp.toPx().toInt())
    }

    fun Density.onboardingBlobOffsetBottomStart(size: Float, xDivisor: Float, yDivisor: Float): IntOffset {
        return IntOffset(-(size / xDivisor).dp.toPx().toInt(), (size / yDivisor).dp.toPx().toInt())
    }

    @Composable
    fun blobSize(): Float {
        // The first check wins: 900 when it holds, otherwise 700 or 400 from the second check.
        val isLarge = isLandscape()
        val size: Int
        if (isLarge) {
            size = 900
        } else {
            val isMedium = isCompact()
            size = if (isMedium) 700 else 400
        }
        val result = size.toFloat()
        return result
    }

    /**
     * Stores [stringList] under [key] as JSON text.
     */
    fun PreferenceStore.putStringList(key: String, stringList: List<String>) {
        val json = Json.Default
        // typeOf keeps the String element type for the serializer lookup.
        this.putString(key, json.encodeToString(serializer(typeOf<List<String>>()), stringList))
    }

    @Composable
    fun rememberRandomDelay(): Int {
        // nextFloat lies in [0, 1), so the delay falls in [3000, 9000) before truncation to
        // Int. Being remembered, it stays fixed across recompositions.
        val delay = remember { Random.nextFloat() * 6000 + 3000 }
        val value = delay
        return value.toInt()
    }

    fun <T> singletonSet(element: T): Set<T> {
        // The returned set is immutable, and adding to it throws UnsupportedOperationException.
        return java.util.Collections.singleton(element)
    }

    /**
     * Scrambles a hash value with the Murmur3 mixing constants.
     */
    fun mixHash(value: Int): Int {
        // Multiplying as Long and keeping the low 32 bits matches 32-bit wrap-around
        // multiplication.
        return (JInteger.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()
    }

    // setTransitionGroupSafe (ViewGroup.setTransitionGroup, remembering a NoSuchMethodError below
    // API 29) was a support-library helper merged into this class; ViewGroupCompat has it.

    @Throws(JSONException::class)
    fun JSONObject.jsonToMap(): LinkedHashMap<String, Any?> {
        return keys().asSequence().associateWithTo(LinkedHashMap<String, Any?>()) {
            when (val value = get(it)) {
                is JSONArray -> {
                    // Arrays are rebuilt as an object keyed "0", "1", and so on, so elements get
                    // the same conversion. Only the values are kept, in the rebuilt object's key
                    // order.
                    val map = (0 until value.length()).associate { index -> Pair(index.toString(), value[index]) }
                    JSONObject(map).jsonToMap().values.toList()
                }

                is JSONObject -> value.jsonToMap()
                // JSON null at any depth, array elements included, becomes Kotlin null.
                JSONObject.NULL -> null
                else -> value
            }
        }
    }

    /** The same conversion, called with the object as argument (AppUtils.jsonToMap(json)). */
    @JvmName("jsonObjectToMap")
    fun jsonToMap(json: JSONObject): LinkedHashMap<String, Any?> = json.jsonToMap()

    fun inputTypeName(type: Int): String {
        return when {
            type.isSameInt(1) -> "Text"
            type.isSameInt(2) -> "Ascii"
            type.isSameInt(3) -> "Number"
            type.isSameInt(4) -> "Phone"
            type.isSameInt(5) -> "Uri"
            type.isSameInt(6) -> "Email"
            type.isSameInt(7) -> "Password"
            type.isSameInt(8) -> "NumberPassword"
            type.isSameInt(9) -> "Decimal"
            else -> "Invalid"
        }
    }

    fun Int.isSameInt(other: Int) = this == other

    /**
     * Converts [value], read as an unsigned 64-bit number, to a double.
     */
    fun unsignedLongToDouble(value: Long): Double {
        return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
    }

    // writeBuffer (writing a ByteBuffer into an I/O library buffer) was an I/O library helper
    // merged into this class; the library has it.

    @Composable
    fun debugSection(
        onUserInfoClick: () -> Unit,
        onEligibleProductsClick: () -> Unit,
        onShowOnboardingClick: () -> Unit,
    ) {
        val modifier = Modifier
        val paddedModifier = modifier.fillMaxWidth(1.0f)
            .padding(horizontal = dimensionResource(DimenResIds.zalviza_area_horizontal_padding))
        val white = colorResource(ColorResIds.pokpok_white)
        val columnModifier = paddedModifier.background(white, RectangleShape)
        Column(modifier = columnModifier, horizontalAlignment = Alignment.Start) {
            val blue = colorResource(ColorResIds.pokpok_blue)
            val titleStyle = AppTypography.headlineSmall
            Text("Debug Section", modifier, color = blue, textAlign = TextAlign.Center, style = titleStyle)
            Spacer(modifier.height(dimensionResource(DimenResIds.zalviza_area_inner_vertical_spacing)))
            BorderedButton(text = "User and current purchase info", onClick = onUserInfoClick)
            BorderedButton(text = "Eligible products info", onClick = onEligibleProductsClick)
            BorderedButton(text = "Show onboarding", onClick = onShowOnboardingClick)
        }
    }

    // handlePopup (a popup at a position provider), lazyColumn and lazyRow (the lazy list
    // defaults) and createParagraph (building a text paragraph) were UI library composables and
    // helpers merged into this class; the library has them.

    @Composable
    fun onboardingTitle(title: String) {
        val modifier = Modifier
        val columnModifier = modifier.fillMaxWidth(1.0f)
        Column(modifier = columnModifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier.height(dimensionResource(DimenResIds.personalized_onboarding_screen_top_spacing)))
            val boxModifier = modifier.height(66.dp)
            Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
                val style = AppTypography.headlineMedium
                val sizing = TextSizeConfig(6, style.fontSize, 0L)
                val blue = colorResource(ColorResIds.pokpok_blue)
                ResizableText(
                    title, color = blue, textAlign = TextAlign.Center, maxLines = 1, style = style,
                    sizeConfig = sizing,
                )
            }
        }
    }

    /**
     * A bordered option button: blue when [selected], white otherwise, with the border switching
     * colour while pressed and animating otherwise (app.buttons.BorderedButton).
     */
    @Composable
    fun selectableButton(
        modifier: Modifier,
        text: String,
        selected: Boolean,
        enabled: Boolean,
        onClick: () -> Unit,
    ) {
        BorderedButton(modifier, text, enabled, selected, onClick)
    }

    fun unwrapBoolean(state: State<Boolean>): Boolean {
        return state.value
    }

    // selectionHandle and selectionHandleIcon (a text selection handle in its popup) were UI
    // library composables merged into this class; the library has them.

    @Composable
    fun BoxScope.yellowBlob() {
        val animations = rememberFloatingAnimations()
        val rotation = animations.first
        val scale = animations.second
        val size = blobSize()
        val painter = painterResource(DrawableResIds.blob_yellow_flipped)
        val blobModifier = Modifier.size(size.dp).align(Alignment.BottomEnd)
        // The offset function is rebuilt only when size changes.
        val offset: Density.() -> IntOffset = remember(size) { { onboardingBlobOffsetBottomEnd(size, 3f, 1.8f) } }
        Image(
            painter, null,
            blobModifier.offset(offset).rotate(rotation.value).scale(scale.value),
        )
    }

    // toEventBundles (analytics event bundles), applyPatch (applying an APK patch) and
    // findIntervalIndex (a binary search over UI library intervals) were library helpers merged
    // into this class; the libraries have them.

    // rethrowRecovered (an I/O library's exception recovery) and copyFromSource (an APK patch
    // copy) were library helpers merged into this class; the libraries have them.

    @Composable
    fun rememberFloatingAnimations(): Pair<Animatable<Float, AnimationVector1D>, Animatable<Float, AnimationVector1D>> {
        // Starting values are rotation 0 and scale 1.
        val rotation = remember { Animatable(0.0f) }
        val scale = remember { Animatable(1.0f) }
        val rotationTarget = remember {
            // Magnitude in [0, 15). The sign comes from a separate draw.
            Random.nextFloat() * 15.0f * (if (Random.nextBoolean()) 1 else -1)
        }
        val scaleTarget = remember {
            // A +1 sign gives (0.85, 0.95] and a -1 sign gives [0.95, 1.05).
            0.95f - Random.nextFloat() * 0.1f * (if (Random.nextBoolean()) 1 else -1)
        }
        // Two calls take two slots, so rotation and scale get independent delays.
        val rotationDelay = rememberRandomDelay()
        val scaleDelay = rememberRandomDelay()
        // Each value floats to its target and back, over its own delay, for as long as the
        // caller stays composed.
        LaunchedEffect(true) {
            rotation.animateTo(rotationTarget, infiniteRepeatable(tween(rotationDelay), RepeatMode.Reverse))
        }
        LaunchedEffect(true) {
            scale.animateTo(scaleTarget, infiniteRepeatable(tween(scaleDelay), RepeatMode.Reverse))
        }

        return Pair(rotation, scale)
    }

    // copyLiteral (an APK patch's literal bytes) was a library helper merged into this class; the
    // library has it.

    fun checkRadix(radix: Int) {
        // 2 and 36 are Character.MIN_RADIX and Character.MAX_RADIX.
        require(radix in 2..36) { "radix ${radix} was not in valid range ${2..36}" }
    }

    // renderMaskBitmap (a cached corner-mask bitmap) was a UI library helper merged into this
    // class; the library has it.

    fun fragmentStep(destinationId: Int, actionId: Int, stepId: String): Result<Failure, StepDestination> {
        val direction = StepDestination(stepId, destinationId, actionId)
        return EitherRight(direction)
    }

    // detectDependencyCycles (ordering a component registry and reporting cycles) was a library
    // helper merged into this class; the library has it.

    fun Char.equalsIgnoreCase(
        other: Char,
        ignoreCase: Boolean
    ): Boolean {
        var secondChar = other
        if (this == secondChar) return true

        // Characters with the same uppercase form compare equal. Lowercasing that form also merges
        // distinct uppercase forms that share a lowercase one.
        if (!ignoreCase) return false

        // Lowercase is intentional.
        return this.uppercaseChar().lowercaseChar() == secondChar.uppercaseChar()
            .lowercaseChar()
    }

    fun stepDirections(step: NavigationStep): Result<Failure, StepDestination> {
        val directions: Result<Failure, StepDestination>
        when (EnumSwitchMaps.STEP_CATEGORY_SWITCH_MAP[step.type.ordinal]) {
            1 -> {
                if (step !is OnboardingBuiltInScreen) {
                    val direction = UnmappedStep(step.stepId)
                    directions = EitherLeft(direction)
                } else {
                    val stepId = step.stepId
                    directions = when (step.builtInType.ordinal) {
                        0 -> fragmentStep(R.id.onboardingWelcomeFragment, R.id.moveToOnboardingWelcomeFragment, stepId)
                        1 -> fragmentStep(
                            R.id.onboardingTestimonyFragment, R.id.moveToOnboardingTestimonyFragment, stepId
                        )
                        2 -> fragmentStep(
                            R.id.onboardingChildAgeFragment, R.id.moveToOnboardingChildAgeFragment, stepId
                        )
                        3 -> fragmentStep(
                            R.id.onboardingDownloadReasonFragment, R.id.moveToOnboardingDownloadReasonFragment,
                            stepId
                        )
                        4 -> fragmentStep(
                            R.id.onboardingParentalGateBirthdayFragment,
                            R.id.moveToOnboardingParentalGateBirthdayFragment, stepId
                        )
                        5 -> fragmentStep(
                            R.id.onboardingReferralSourceFragment, R.id.moveToOnboardingReferralFragment, stepId
                        )
                        6 -> fragmentStep(R.id.onboardingEmailFragment, R.id.moveToOnboardingEmailFragment, stepId)
                        7 -> fragmentStep(
                            R.id.onboardingExplainerFragment, R.id.moveToOnboardingExplainerFragment, stepId
                        )
                        // Two step kinds share the login screen, and 10 and 11 likewise share the
                        // register screen.
                        8, 9 -> fragmentStep(
                            R.id.onboardingLoginAuthenticationFragment,
                            R.id.moveToOnboardingLoginAuthenticationFragment, stepId
                        )
                        10, 11 -> fragmentStep(
                            R.id.onboardingRegisterAuthenticationFragment,
                            R.id.moveToOnboardingRegisterAuthenticationFragment, stepId
                        )
                        12 -> fragmentStep(R.id.screenPromoCodeFragment, R.id.moveToScreenPromoCodeFragment, stepId)
                        13 -> fragmentStep(
                            R.id.onboardingTermsOfServiceFragment, R.id.moveToOnboardingTermsOfServiceFragment,
                            stepId
                        )
                        14 -> fragmentStep(
                            R.id.onboardingPrivacyPolicyFragment, R.id.moveToOnboardingPrivacyPolicyFragment, stepId
                        )
                        15 -> fragmentStep(
                            R.id.onboardingScreenForgotPasswordFragment,
                            R.id.moveToOnboardingScreenForgotPasswordFragment, stepId
                        )
                        16 -> fragmentStep(
                            R.id.onboardingBuiltInPaywallFragment, R.id.moveToOnboardingBuiltInPaywallFragment,
                            stepId
                        )
                        17 -> fragmentStep(
                            R.id.onboardingScreenSevenStepsPaywallFragment,
                            R.id.moveToOnboardingScreenSevenStepsPaywallFragment, stepId
                        )
                        18 -> fragmentStep(
                            R.id.offerAnnualPaywallFragment, R.id.moveToOfferAnnualPaywallFragment, stepId
                        )
                        19 -> fragmentStep(
                            R.id.screenPersonalizedWelcomeFragment, R.id.moveToScreenPersonalizedWelcomeFragment,
                            stepId
                        )
                        20 -> fragmentStep(
                            R.id.screenPersonalizedChildAgeFragment,
                            R.id.moveToScreenPersonalizedChildAgeFragment, stepId
                        )
                        21 -> fragmentStep(
                            R.id.screenPersonalizedFamilySupportFragment,
                            R.id.moveToScreenPersonalizedFamilySupportFragment, stepId
                        )
                        22 -> fragmentStep(
                            R.id.screenPersonalizedChildNameFragment,
                            R.id.moveToScreenPersonalizedChildNameFragment, stepId
                        )
                        23 -> fragmentStep(
                            R.id.screenPersonalizedDalbeTixFragment,
                            R.id.moveToScreenPersonalizedDalbeTixFragment, stepId
                        )
                        24 -> fragmentStep(
                            R.id.screenPersonalizedMelreRixFragment,
                            R.id.moveToScreenPersonalizedMelreRixFragment, stepId
                        )
                        25 -> fragmentStep(
                            R.id.screenPersonalizedTalsaTraFragment,
                            R.id.moveToScreenPersonalizedTalsaTraFragment, stepId
                        )
                        26 -> fragmentStep(
                            R.id.screenPersonalizedProgressAnimationFragment,
                            R.id.moveToScreenPersonalizedProgressAnimationFragment, stepId
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                // Every other step kind opens the webview destination with the step id.
                val direction = StepDestination(
                    step.stepId, R.id.onboardingWebviewFragment,
                    R.id.moveToOnboardingWebviewFragment
                )
                directions = EitherRight(direction)
            }
        }
        return directions
    }

    // finalConstraints (a text layout's constraints) was a UI library helper merged into this
    // class; the library has it.
}
}
