package app.keys

import android.app.Application
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

private const val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"

/**
 * The service responsible for user tracking through Mixpanel.
 * @param application the current application.
 */
class MixpanelUserProperties(val application: Application) {

    /**
     * Holding of the mixpanel configured instance.
     */
    val mixpanelHolder = lazy {
        // The third argument disables Mixpanel's automatic events. The instance is created on the
        // first read of mixpanel.
        MixpanelAPI.getInstance(application, MIXPANEL_TOKEN, true)
    }

    /**
     * The Mixpanel client used for tracking purposes.
     */
    val mixpanel: MixpanelAPI
        get() = mixpanelHolder.value

    val registeredSuperProperties = linkedMapOf<String, Any?>()

    /**
     * Holder of the user properties to register.
     */
    val pendingUserProperties = linkedMapOf<String, Any?>()

    /**
     * Store the internal user properties of the module and eventually, if the [mixpanel] people
     * profile is already identified, set the given [value] for the given user property [userProviderName].
     * @param value the value of the user property.
     * @param userProviderName the name of the user property.
     */
    fun setUserProperty(value: Any?, userProviderName: String) {
        // Check whether or not the Mixpanel people profile is identified.
        if (mixpanel.people.distinctId != null) {
            // Set the user property right away.
            mixpanel.people.set(userProviderName, value)
        } else {
            // Store the user property value to register it later.
            pendingUserProperties[userProviderName] = value
        }
    }

    companion object {
        /**
         * Register the "User Type" super property, marking the user as a paying user.
         * @param userProviderName the name of the requested user property.
         */
        @JvmStatic
        fun MixpanelUserProperties.registerSuperProperty(userProviderName: String) {
            val userPropertyValue = JSONObject().apply {
                put("User Type", "Paid")
            }
            // Mixpanel attaches super properties to every later event tracked from this instance.
            mixpanel.registerSuperProperties(
                userPropertyValue
            )
        }
    }
}
