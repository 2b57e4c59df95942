/*
 * Gathers the app version, device, subscription and account identifiers and writes them into a
 * support email body. It then opens a mail app through a mailto intent. Flows are read with
 * first(), so each call takes one current value. A failure to start the activity is reported to
 * analytics as non-fatal and is not rethrown.
 */
package support

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.account.AccountViewModel
import app.keys.AnalyticsTracker
import app.ui2.UiHelpers
import app.appinfo.AppInfoProvider
import appinfo.VersionProvider
import billing.Logger2
import billing2.Purchase
import device.DeviceInfo
import either.getOrNull
import kotlinx.coroutines.flow.first
import session.AuthRepository

class SupportEmailSender(
    private val versionProvider: VersionProvider,
    appInfoProvider: AppInfoProvider,
    private val subscriptionSource: Logger2,
    private val userSource: AccountViewModel,
    private val authSource: AuthRepository,
    private val analytics: AnalyticsTracker
) {
    
    suspend fun sendSupportEmail(params: Params) {
        val version = versionProvider.appInfo().version
        
        val deviceInfo = DeviceInfo(
            name = "${Build.MANUFACTURER} ${Build.PRODUCT}",
            model = Build.MODEL,
            osVersion = Build.VERSION.SDK_INT
        )
        
        val deviceDetails = "${deviceInfo.name} (${deviceInfo.model})"
        val osDetails = "Android ${deviceInfo.osVersion}"
        
        // Purchases are sorted with the latest expiry first, so the reported expiry is the
        // furthest one. An empty list gives "Inactive" and "N/A".
        val purchases = subscriptionSource.getActivePurchases()
            .sortedWith(compareByDescending<Purchase> { it.expiryTime })
        
        val subscriptionStatus = if (purchases.isNotEmpty()) "Active" else "Inactive"
        val expiryDate = purchases.firstOrNull()?.expiryTime ?: "N/A"
        
        // first() suspends until the flow emits, so the email waits for a profile value.
        val userProfile = userSource.profileFlow.first()
        // An empty alias list counts as missing and gives "unknown". Otherwise the list prints in
        // its toString form, such as [a, b].
        val userIds = userProfile?.getOrNull()?.aliasList?.takeIf { it.isNotEmpty() }?.toString() ?: "unknown"
        
        val authState = authSource.stateFlow.first()
        val authId = authState?.getOrNull()?.authId ?: "unknown"
        
        val body = buildString {
            // The leading blank lines leave room for the user's own text above the info block.
            // trimIndent strips the shared indentation and drops only the first and last blank
            // lines.
            append("""
            
            
            
            
            
            ----- user information -----
            Version: $version
            Device: $deviceDetails
            OS: $osDetails
            Subscription Status: $subscriptionStatus
            Expiry: $expiryDate
            User ID: $userIds
            Auth ID: $authId
        """.trimIndent())
        }
        
        val emailUri = Uri.parse("mailto:support@app.example").buildUpon().apply {
            appendQueryParameter("to", "support@app.example")
            appendQueryParameter("subject", params.subject)
            appendQueryParameter("body", body)
        }.build()
        
        // If no activity handles the intent, startActivity throws and the error goes to the catch
        // below.
        try {
            params.activity.startActivity(
                Intent(Intent.ACTION_SENDTO).apply {
                    data = emailUri
                }
            )
        } catch (e: Exception) {
            val cause = UiHelpers.getShortClassName(this)
            analytics.logNonFatalException(cause, e)
        }
    }
}
