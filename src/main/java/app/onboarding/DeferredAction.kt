/*
 * Switches on kind at every invocation and casts receiver and argument to the types that branch
 * expects, so a mismatched pair ends in a ClassCastException. The branches fall into three groups.
 * View-model branches build a ScopedKeyLookup from the receiver's viewModelScope and a String key
 * and read it through a synchronized lazy. Callback branches forward a chosen option to a handler.
 * Serialization branches build kotlinx.serialization descriptors or a name-to-index map. Nothing
 * is stored between calls, so one instance repeats its work on each invoke.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.billing.Product
import app.dalbetix.Callbacks as KidCallbacks
import app.dalbetix.Option as ActivityOption
import app.dalbetix.PersonalizedActivitiesState
import app.childage.AgeOnboardingViewModel
import app.childage.AgeSelection
import app.childage.OnboardingCallbacks as AgeOnboardingCallbacks
import app.childname.ChildNameViewModel
import app.deferred.DeferredValueLambda
import app.drawings.RecentDrawing
import app.emailsetup.OnboardingEmailViewModel
import app.feature.promo.PromoCodeViewModel
import feature.subscription.DashboardDependencyLambda
import app.feature.subscription.Option as SubscriptionOption
import feature.subscription.SubscriptionCallbacks
import app.pelvavan.ItemClickHandler
import logout.LogOutDialogFactory
import app.logout.LogOutLaunchLambda
import app.onboarding.testimony.TestimonyViewModel
import app.onboarding.webview.WebviewStateHolder
import app.onboarding.welcome.OnboardingWelcomeViewModel
import app.onboarding11.DownloadReasonOption
import app.onboarding11.OnboardingCallbacks
import app.onboarding11.OnboardingState
import app.onboarding2.HearAboutUsCallbacks
import app.onboarding2.HearAboutUsViewModelBase
import app.onboarding2.ReferralSourceOption
import app.onboarding4.OnboardingHost
import app.purchase.debug.DebugCallbacks
import app.settings2.ParentalGateViewModel
import app.subscription.cancellation.CancellationCallbacks
import app.subscription.cancellation.OptionItem
import app.survey.state.ChildAgeCallbacks
import app.survey.state.ChildAgeOption
import app.survey.state.ChildAgeViewModel
import app.viewmodel.ScreenViewModel
import app.welcome.personalized.Option as WelcomeOption
import app.welcome.personalized.WelcomeCallbacks
import app.welcome.personalized.WelcomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/**
 * Zero-argument actions merged into one class: [kind] selects the action,
 * [receiver] and [argument] are the values it captured.
 */
class DeferredAction(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Fixes kind to 2, so an instance built from a serial name and an ObjectSerializer always
     * takes the object-descriptor branch; the parameters come in (argument, receiver) order, the
     * reverse of the primary constructor.
     */
    constructor(argument: String, receiver: ObjectSerializer<*>) : this(2, receiver, argument)

    /**
     * The result is whatever the branch yields, such as a looked-up value, a descriptor, a map or
     * a handler's return value; kind 12 yields Unit.
     */
    override fun invoke(): Any? = when (kind) {
        // A new Lazy is created and read at once, so its factory runs on every invoke and nothing
        // is cached across calls. ScopedKeyLookup's third argument runs from 0 through 15 across
        // the view-model branches, one value per receiver type.
        0 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ServiceLocatorLambda(
                ScopedKeyLookup((receiver as NavigationIcon).viewModelScope, argument as String, 0),
                1,
            ),
        ).value
        // Adds one element per constant in the order of values, so element i names constants[i],
        // and each is marked non-optional by the false flag. Example: constants A and B give
        // element 0 = A and element 1 = B.
        1 -> (receiver as EnumSerializer<*>).values.let { constants ->
            val descriptor = EnumDescriptor(argument as String, constants.size)
            for (entry in constants) {
                descriptor.addElement(entry.name, false)
            }
            descriptor
        }
        // The descriptor kind is OBJECT, and its element builder comes from Ag.h_2 with the
        // receiver and 1.
        2 -> buildSerialDescriptor(
            argument as String,
            StructureKind.OBJECT,
            builder = Ag.h_2(receiver as ObjectSerializer<*>, 1),
        )
        // The purchase callback gets the Product unchanged, and its return value becomes the
        // result.
        3 -> (receiver as DebugCallbacks).onPurchaseClicked(argument as Product)
        4 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ServiceLocatorLambda(
                ScopedKeyLookup((receiver as ChildNameViewModel).viewModelScope, argument as String, 1),
                11,
            ),
        ).value
        // Builds the alternate-name map for one descriptor. Its keys are the names from each
        // element's first JsonNames annotation and, in case-insensitive enum mode, each element's
        // own name, each passed to Eg.q_2.g with the element index.
        5 -> {
            val descriptor = receiver as SerialDescriptor
            val json = argument as Json
            val map = mutableMapOf<String, Int>()
            // Enum names are matched case-insensitively only when the Json instance asks for it.
            val caseInsensitive = json.configuration.decodeEnumsCaseInsensitive &&
                descriptor.kind == SerialKind.ENUM
            Eg.q_2.q(descriptor, json)
            val total = descriptor.elementsCount
            // Example: with case-insensitive enum decoding on, element 0 named Red carrying
            // JsonNames("crimson") passes "crimson" and then "red" with index 0. With it off, only
            // "crimson" is passed, and Red itself is not added.
            for (i in 0 until total) {
                descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>()
                    .firstOrNull()?.names?.forEach { name ->
                        Eg.q_2.g(map, descriptor,
                            if (caseInsensitive) name.lowercase() else name, i)
                    }
                if (caseInsensitive) {
                    descriptor.getElementName(i).lowercase().let {
                        Eg.q_2.g(map, descriptor, it, i)
                    }
                }
            }
            // An empty result is replaced by emptyMap(), so callers get a read-only empty map
            // instead of the mutable one.
            map.ifEmpty { emptyMap() }
        }
        6 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ServiceLocatorLambda(
                ScopedKeyLookup((receiver as PromoCodeViewModel).viewModelScope, argument as String, 2),
                15,
            ),
        ).value
        7 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ServiceLocatorLambda(
                ScopedKeyLookup((receiver as WelcomeViewModel).viewModelScope, argument as String, 3),
                28,
            ),
        ).value
        // Option callbacks such as this one pass argument to the handler unchanged and return the
        // handler's result.
        8 -> (receiver as WelcomeCallbacks).onOptionClicked(argument as WelcomeOption)
        // From this kind on, the view-model branches wrap the lookup in DeferredValueLambda
        // instead of ServiceLocatorLambda, and from kind 18 in DashboardDependencyLambda. The
        // second integer differs for each branch.
        9 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DeferredValueLambda(
                ScopedKeyLookup((receiver as HearAboutUsViewModelBase).viewModelScope, argument as String, 4),
                6,
            ),
        ).value
        10 -> (receiver as HearAboutUsCallbacks).onOptionClicked(argument as ReferralSourceOption)
        11 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DeferredValueLambda(
                ScopedKeyLookup((receiver as OnboardingHost).viewModelScope, argument as String, 5),
                11,
            ),
        ).value
        // Starts the log-out block on the receiver's scope and returns at once. The Job is dropped
        // and Unit returned, so the caller cannot join or cancel it through this action.
        12 -> {
            (receiver as CoroutineScope).launch(
                block = LogOutLaunchLambda(argument as LogOutDialogFactory, null),
            )
            Unit
        }
        13 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DeferredValueLambda(
                ScopedKeyLookup((receiver as TestimonyViewModel).viewModelScope, argument as String, 6),
                19,
            ),
        ).value
        // Only the option's title reaches the callback, not the OptionItem; kind 17 does the same
        // with SubscriptionOption.
        14 -> (receiver as CancellationCallbacks).onOptionSelected((argument as OptionItem).title)
        15 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DeferredValueLambda(
                ScopedKeyLookup((receiver as ScreenViewModel).viewModelScope, argument as String, 7),
                23,
            ),
        ).value
        16 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DeferredValueLambda(
                ScopedKeyLookup((receiver as WebviewStateHolder).viewModelScope, argument as String, 8),
                28,
            ),
        ).value
        17 -> (receiver as SubscriptionCallbacks).onOptionSelected((argument as SubscriptionOption).title)
        18 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DashboardDependencyLambda(
                ScopedKeyLookup((receiver as ParentalGateViewModel).viewModelScope, argument as String, 9),
                2,
            ),
        ).value
        19 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DashboardDependencyLambda(
                ScopedKeyLookup((receiver as OnboardingWelcomeViewModel).viewModelScope, argument as String, 10),
                7,
            ),
        ).value
        // The handler is invoked as a function with the RecentDrawing.
        20 -> (receiver as ItemClickHandler).invoke(argument as RecentDrawing)
        21 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DashboardDependencyLambda(
                ScopedKeyLookup((receiver as ChildAgeViewModel).viewModelScope, argument as String, 11),
                12,
            ),
        ).value
        22 -> (receiver as ChildAgeCallbacks).onOptionClicked(argument as ChildAgeOption)
        23 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DashboardDependencyLambda(
                ScopedKeyLookup((receiver as PersonalizedActivitiesState).viewModelScope, argument as String, 12),
                14,
            ),
        ).value
        24 -> (receiver as KidCallbacks).onOptionClicked(argument as ActivityOption)
        25 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DashboardDependencyLambda(
                ScopedKeyLookup((receiver as OnboardingState).viewModelScope, argument as String, 13),
                22,
            ),
        ).value
        26 -> (receiver as OnboardingCallbacks).onOptionClicked(argument as DownloadReasonOption)
        27 -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DashboardDependencyLambda(
                ScopedKeyLookup((receiver as AgeOnboardingViewModel).viewModelScope, argument as String, 14),
                25,
            ),
        ).value
        // After this branch, every kind above 28 or below 0 falls to the else lookup on
        // OnboardingEmailViewModel, built with t0.D_2 and 10.
        28 -> (receiver as AgeOnboardingCallbacks).onAgeClicked(argument as AgeSelection)
        else -> lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            t0.D_2(
                ScopedKeyLookup((receiver as OnboardingEmailViewModel).viewModelScope, argument as String, 15),
                10,
            ),
        ).value
    }
}
