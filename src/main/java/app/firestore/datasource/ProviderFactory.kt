/*
 * Maps an integer id to a value computed on every invoke, so a holder such as lazy can defer
 * construction by keeping just a ProviderFactory(id) and calling it later. The class stores
 * nothing between calls, so each call repeats its work, for example a new OkHttpClient for 17 or a
 * new SealedSerializer for 22. A caller wanting one instance must keep the result itself, as
 * FirestoreDatasource does. Results are typed Any?, and each caller casts them to the type it
 * expects for its id, so a wrong id shows up only at that cast.
 */
package app.firestore.datasource

import actions.BuilderActions
import blocks.BuilderBlocks
import builders.Builders
import children.ChildActivity
import children.ChildAgeBucket
import children.ChildLearningOption
import children.ChildProfileOption
import com.google.firebase.firestore.FirebaseFirestore
import elements.ArrayElementSerializer
import elements.LiteralElementSerializer
import elements.NullElementSerializer
import elements.ObjectElementSerializer
import elements.PrimitiveElementSerializer
import okhttp3.OkHttpClient
import app.paywall2.BuiltIn
import app.paywall2.BuiltInAnnualOffer
import app.paywall2.BuiltInSevenSteps
import paywall.Paywall
import paywall.PaywallContext
import paywall.PaywallVariant
import paywall.PaywallVariantSerializer
import providers.DefaultProviders
import scopes.CoroutineBuilders
import scopes.ScopeContexts
import serialcore.SealedSerializer
import serializers.EnumValuesSerializer
import serializers.ObjectInstanceSerializer
import uistate.ComposerHelper
import uistate.StatePolicies

/**
 * Supplies a value chosen by [id] each time it is invoked.
 */
class ProviderFactory(val id: Int) : () -> Any? {

    /**
     * Ids 0 to 28 each select a case. Any other id, negative ones included, falls to else, which
     * makes the same coroutine-scope call as ids 16 and 18.
     */
    override fun invoke(): Any? {
        return when (id) {
            // Firebase returns the default app's instance here, so repeated calls yield the same
            // object.
            0 -> FirebaseFirestore.getInstance()
            1 -> Builders.build(BuilderActions(4))
            2 -> Builders.build(BuilderActions(11))
            3 -> PrimitiveElementSerializer.descriptor
            4 -> NullElementSerializer.descriptor
            5 -> LiteralElementSerializer.descriptor
            6 -> ObjectElementSerializer.descriptor
            7 -> ArrayElementSerializer.descriptor
            8 -> NullElementSerializer
            9 -> Unit
            10 -> Builders.build(BuilderBlocks(13))
            // Each toTypedArray call copies the enum constants, in declaration order, into a new
            // array, so a caller may change its copy without affecting later calls.
            11 -> ChildActivity.entries.toTypedArray()
            12 -> ChildAgeBucket.entries.toTypedArray()
            13 -> ChildLearningOption.entries.toTypedArray()
            14 -> ChildProfileOption.entries.toTypedArray()
            15 -> Builders.build(BuilderBlocks(19))
            16 -> CoroutineBuilders.create(ScopeContexts.base)
            17 -> OkHttpClient()
            18 -> CoroutineBuilders.create(ScopeContexts.base)
            19 -> Builders.build(BuilderBlocks(23))
            20 -> Builders.build(BuilderBlocks(24))
            21 -> {
                // values() returns a new array of the constants in declaration order, passed with
                // the serial name to the serializer.
                val values = PaywallContext.values()
                EnumValuesSerializer("com.zenladex.domain.paywall.config.PaywallContext", values)
            }
            22 -> {
                val baseClass = Paywall::class
                // This array and subclassSerializers list the same four subtypes in the same
                // order. The three object types are paired with ObjectInstanceSerializers over
                // those instances, and PaywallVariant is paired with PaywallVariantSerializer.
                val subclasses = arrayOf(
                    BuiltIn::class,
                    BuiltInAnnualOffer::class,
                    BuiltInSevenSteps::class,
                    PaywallVariant::class
                )
                // Ids 23, 24 and 25 return the same constructions on their own, with equal serial
                // names and empty annotation arrays, but each call builds new instances.
                val builtIn = ObjectInstanceSerializer(
                    "com.zenladex.domain.paywall.config.PokPokPaywall.BuiltIn",
                    BuiltIn,
                    arrayOf<Annotation>()
                )
                val builtInAnnualOffer = ObjectInstanceSerializer(
                    "com.zenladex.domain.paywall.config.PokPokPaywall.BuiltInAnnualOffer",
                    BuiltInAnnualOffer,
                    arrayOf<Annotation>()
                )
                val subclassSerializers = arrayOf(
                    builtIn,
                    builtInAnnualOffer,
                    ObjectInstanceSerializer(
                        "com.zenladex.domain.paywall.config.PokPokPaywall.BuiltInSevenSteps",
                        BuiltInSevenSteps,
                        arrayOf<Annotation>()
                    ),
                    PaywallVariantSerializer
                )
                val classAnnotations = arrayOf<Annotation>()
                val serializer = SealedSerializer(
                    "com.zenladex.domain.paywall.config.PokPokPaywall",
                    baseClass,
                    subclasses,
                    subclassSerializers
                )
                classAnnotations.asList()
                serializer
            }
            // Uses the same serial name as the BuiltIn entry inside case 22, so both agree on the
            // name for that subtype.
            23 -> ObjectInstanceSerializer(
                "com.zenladex.domain.paywall.config.PokPokPaywall.BuiltIn",
                BuiltIn,
                arrayOf<Annotation>()
            )
            24 -> ObjectInstanceSerializer(
                "com.zenladex.domain.paywall.config.PokPokPaywall.BuiltInAnnualOffer",
                BuiltInAnnualOffer,
                arrayOf<Annotation>()
            )
            25 -> ObjectInstanceSerializer(
                "com.zenladex.domain.paywall.config.PokPokPaywall.BuiltInSevenSteps",
                BuiltInSevenSteps,
                arrayOf<Annotation>()
            )
            // Id 26 is the only case that returns null. An unknown id still returns a scope and
            // never null.
            26 -> null
            27 -> DefaultProviders.create()
            // A state holder whose initial value is false, created with StatePolicies.policy.
            28 -> ComposerHelper.stateOf(false, StatePolicies.policy)
            else -> CoroutineBuilders.create(ScopeContexts.base)
        }
    }
}
