/*
 * Builds one of several shared objects, picked by the id given at construction: a Firestore
 * handle, JSON parsers, serializers and descriptors, enum value arrays, coroutine scopes, an HTTP
 * client, a provider set and a Compose state flag. The file-level suppression and the
 * serialization opt-in let it construct kotlinx.serialization classes that sit outside the
 * library's public API. Each id is a fixed identity, so renumbering a branch changes what an
 * existing lookup receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.firestore.datasource

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import children.ChildActivity
import children.ChildAgeBucket
import children.ChildLearningOption
import children.FamilySupportOption as ChildProfileOption
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.EnumSerializer as EnumValuesSerializer
import kotlinx.serialization.internal.ObjectSerializer as ObjectInstanceSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArraySerializer as ArrayElementSerializer
import kotlinx.serialization.json.JsonLiteralSerializer as LiteralElementSerializer
import kotlinx.serialization.json.JsonNullSerializer as NullElementSerializer
import kotlinx.serialization.json.JsonObjectSerializer as ObjectElementSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer as PrimitiveElementSerializer
import okhttp3.OkHttpClient
import app.paywall2.BuiltIn
import app.paywall2.BuiltInAnnualOffer
import app.paywall2.BuiltInSevenSteps
import app.paywall2.PaywallOffering as Paywall
import app.paywall2.PaywallConfigType as PaywallContext
import app.paywall2.PokPokPaywallWebview as PaywallVariant
import app.paywall2.PaywallWebviewModelSerializer as PaywallVariantSerializer
import providers.DefaultProviders

/**
 * Supplies a value chosen by [id] each time it is invoked.
 */
@OptIn(InternalSerializationApi::class)
class ProviderFactory(val id: Int) : () -> Any? {

    /**
     * Ids 17 and 21 to 25 build a new object on every call. FirestoreDatasource wraps ids in lazy
     * to keep one instance.
     */
    override fun invoke(): Any? {
        // An id outside 0 to 28, including a negative one, falls to the last branch and gets a new
        // supervisor scope instead of failing.
        return when (id) {
            // getInstance returns the default app's shared Firestore instance, so this id gives
            // the same object however often it is called.
            0 -> FirebaseFirestore.getInstance()
            // The Json instances skip payload fields the app does not model.
            1 -> Json { ignoreUnknownKeys = true }
            // Ids 1, 2, 10, 15, 19 and 20 build identically configured Json instances, but each
            // call returns a separate object.
            2 -> Json { ignoreUnknownKeys = true }
            // Each of ids 3 to 7 gives the descriptor of one JSON element serializer.
            3 -> PrimitiveElementSerializer.descriptor
            4 -> NullElementSerializer.descriptor
            5 -> LiteralElementSerializer.descriptor
            6 -> ObjectElementSerializer.descriptor
            7 -> ArrayElementSerializer.descriptor
            // Returns the serializer object itself, whereas 3 to 7 return descriptors.
            8 -> NullElementSerializer
            // Unlike id 26, this id yields a non-null value.
            9 -> Unit
            10 -> Json { ignoreUnknownKeys = true }
            // Each call copies the entries into a new array in declaration order.
            11 -> ChildActivity.entries.toTypedArray()
            12 -> ChildAgeBucket.entries.toTypedArray()
            13 -> ChildLearningOption.entries.toTypedArray()
            14 -> ChildProfileOption.entries.toTypedArray()
            15 -> Json { ignoreUnknownKeys = true }
            // A SupervisorJob keeps one failed child from cancelling its siblings. With no
            // dispatcher in the context, launches in this scope run on Dispatchers.Default.
            16 -> CoroutineScope(SupervisorJob())
            // A new client owns its own connection pool and threads, so holding one instance per
            // id matters here.
            17 -> OkHttpClient()
            18 -> CoroutineScope(SupervisorJob())
            19 -> Json { ignoreUnknownKeys = true }
            20 -> Json { ignoreUnknownKeys = true }
            21 -> {
                // values() returns a fresh array, and the serializer matches constants by their
                // names in declaration order.
                val values = PaywallContext.values()
                EnumValuesSerializer("com.zenladex.domain.paywall.config.PaywallContext", values)
            }
            22 -> {
                val baseClass = Paywall::class
                val subclasses = arrayOf(
                    BuiltIn::class,
                    BuiltInAnnualOffer::class,
                    BuiltInSevenSteps::class,
                    PaywallVariant::class
                )
                // An object serializer writes an empty structure and decodes back to the same
                // singleton INSTANCE.
                val builtIn = ObjectInstanceSerializer(
                    "com.zenladex.domain.paywall.config.PokPokPaywall.BuiltIn",
                    BuiltIn.INSTANCE,
                    arrayOf<Annotation>()
                )
                val builtInAnnualOffer = ObjectInstanceSerializer(
                    "com.zenladex.domain.paywall.config.PokPokPaywall.BuiltInAnnualOffer",
                    BuiltInAnnualOffer.INSTANCE,
                    arrayOf<Annotation>()
                )
                // Paired by index with subclasses, so both arrays must list the same classes in
                // the same order and length.
                val subclassSerializers = arrayOf(
                    builtIn,
                    builtInAnnualOffer,
                    ObjectInstanceSerializer(
                        "com.zenladex.domain.paywall.config.PokPokPaywall.BuiltInSevenSteps",
                        BuiltInSevenSteps.INSTANCE,
                        arrayOf<Annotation>()
                    ),
                    PaywallVariantSerializer.instance
                )
                val classAnnotations = arrayOf<Annotation>()
                // The constructor rejects arrays of different lengths. Encoding a value whose
                // runtime class is not in subclasses throws a SerializationException.
                val serializer = SealedClassSerializer(
                    "com.zenladex.domain.paywall.config.PokPokPaywall",
                    baseClass,
                    subclasses,
                    subclassSerializers,
                    classAnnotations
                )
                serializer
            }
            // Ids 23 to 25 build their own instances, separate from the ones built inside 22.
            23 -> ObjectInstanceSerializer(
                "com.zenladex.domain.paywall.config.PokPokPaywall.BuiltIn",
                BuiltIn.INSTANCE,
                arrayOf<Annotation>()
            )
            24 -> ObjectInstanceSerializer(
                "com.zenladex.domain.paywall.config.PokPokPaywall.BuiltInAnnualOffer",
                BuiltInAnnualOffer.INSTANCE,
                arrayOf<Annotation>()
            )
            25 -> ObjectInstanceSerializer(
                "com.zenladex.domain.paywall.config.PokPokPaywall.BuiltInSevenSteps",
                BuiltInSevenSteps.INSTANCE,
                arrayOf<Annotation>()
            )
            // A lazy over this id holds null.
            26 -> null
            // Each call asks DefaultProviders for a new result; any caching is left to the caller.
            27 -> DefaultProviders.create()
            // Under structural equality, writing a value equal to the current one, such as false
            // over false, does not notify readers. Each call gives a separate state, so callers
            // share it only through the lazy holder.
            28 -> mutableStateOf(false, structuralEqualityPolicy())
            else -> CoroutineScope(SupervisorJob())
        }
    }
}
