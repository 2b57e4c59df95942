/*
 * Turns each event from the grown-up area into an effect on the fragment. Most AreaAction values
 * follow a nav-graph action through the navigator; the form and deeplinks start activities;
 * messages go to MessagePresenter; and dialog events set the navigator's dialog flow.
 * ShopChangeAction covers sharing, logout confirmation, the paywall and support mail. An event of
 * any other type matches no branch and does nothing.
 */
package com.zenladex.feature.zalviza_area

import actions.ShareImage
import actions.ShopChangeAction
import actions.ShowLogoutConfirmationDialog
import actions.ShowPaywallWithOffer
import actions.ShowSupportScreen
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.os.bundleOf
import app.actions.AreaAction
import app.actions.ChangePasswordAction
import app.actions.CheckAccessAction
import app.actions.DisableFlagAction
import app.actions.DispatchAction
import app.actions.EnableFlagAction
import app.actions.ForwardAction
import app.actions.LoginAction
import app.actions.OpenDeeplinkAction
import app.actions.PrivacyPolicyAction
import app.actions.ProcessAction
import app.actions.RegisterAction
import app.actions.ReportAction
import app.actions.SyncAction
import app.actions.TermsOfServiceAction
import app.login.LoginContext
import app.login.ui.RegisterContext
import app.pelvavan.ShowLoggedOutMessage
import app.pelvavan.ShowMessage
import app.pelvavan.ShowWrongStoreDialog
import app.ui.message.MessagePresenter
import com.zenladex.feature.zalviza_area.screen_quaridex_form.QuaridexFormActivity
import com.zenladex.pokpok.android.MainActivity
import com.zenladex.pokpok.android.R
import support.Params
import support.SupportEmailSender

/**
 * Carries out what the grown-up area asks for (PelvaVanViewModel.flow): opens its screens through
 * [ZalviZaEmbeddedNavigator], shows dialogs and messages, shares drawings, writes support mails.
 */
class ZalviZaNavigationHandler(
    private val messagePresenter: MessagePresenter,
    private val supportEmailSender: SupportEmailSender,
) {

    /**
     * event is typed Any, so the outer when matches by type. requireContext throws if the fragment
     * is not attached, so this must run while it is attached.
     */
    suspend fun handleNavigation(fragment: PelvaVanFragment, navigator: ZalviZaEmbeddedNavigator, event: Any) {
        val context = fragment.requireContext()
        when (event) {
            is AreaAction -> when (event) {
                // A bare name such as CheckAccessAction is matched by equality, while
                // OpenDeeplinkAction is matched by type and carries the link.
                CheckAccessAction -> navigator.navigate(fragment, R.id.moveToSubscriptionManagementDashboardFragment)
                // The form opens as its own activity, not through the navigator's graph.
                DispatchAction -> fragment.startActivity(Intent(context, QuaridexFormActivity::class.java))
                ForwardAction -> navigator.navigate(fragment, R.id.moveToPastUpdatesFragment)
                ProcessAction -> navigator.navigate(fragment, R.id.moveToCurrentPurchaseDebugFragment)
                ReportAction -> navigator.navigate(fragment, R.id.moveToAvailablePurchaseFragment)
                SyncAction -> navigator.navigate(fragment, R.id.moveToAboutFragment)
                // Login receives an empty stepId and the ZALVIZA_AREA login context id. Register,
                // terms, privacy and the paywall below also get an empty stepId.
                LoginAction -> navigator.navigate(
                    fragment,
                    R.id.moveToOnboardingLoginAuthenticationFragment,
                    bundleOf("stepId" to "", "loginContext" to LoginContext.ZALVIZA_AREA.id),
                )
                RegisterAction -> navigator.navigate(
                    fragment,
                    R.id.moveToOnboardingRegisterAuthenticationFragment,
                    bundleOf("stepId" to "", "registerContext" to RegisterContext.ZALVIZA_AREA.id),
                )
                ChangePasswordAction -> navigator.navigate(fragment, R.id.moveToScreenChangePasswordFragment)
                TermsOfServiceAction -> navigator.navigate(fragment, R.id.moveToOnboardingTermsOfServiceFragment, bundleOf("stepId" to ""))
                PrivacyPolicyAction -> navigator.navigate(fragment, R.id.moveToOnboardingPrivacyPolicyFragment, bundleOf("stepId" to ""))
                is OpenDeeplinkAction -> open(fragment, Intent(Intent.ACTION_VIEW, Uri.parse(event.deeplink)).setPackage(context.packageName))
                // The consent answer opens no screen.
                EnableFlagAction, DisableFlagAction -> Unit
            }
            is ShowLoggedOutMessage -> messagePresenter.show(context, event.message)
            is ShowMessage -> messagePresenter.show(context, event.message)
            is ShowWrongStoreDialog -> navigator.showDialog(event.confirmationDialogParams)
            is ShopChangeAction -> when (event) {
                is ShareImage -> shareDrawing(fragment, event)
                is ShowLogoutConfirmationDialog -> navigator.showDialog(event.params)
                is ShowPaywallWithOffer -> navigator.navigate(
                    fragment,
                    R.id.moveToOnboardingBuiltInPaywallFragment,
                    bundleOf("stepId" to "", "paywallConfig" to event.paywallConfig.toJson()),
                )
                is ShowSupportScreen -> supportEmailSender.sendSupportEmail(Params(fragment.requireActivity() as MainActivity, event.subject))
            }
        }
    }

    /** Shares the drawing's image file through the share sheet. */
    private fun shareDrawing(fragment: PelvaVanFragment, action: ShareImage) {
        // A null result from insertImage makes the elvis return end the share with no sheet and no
        // message. The drawing's id is passed to insertImage as the image title.
        val context = fragment.requireContext()
        // The image is published to the media store, which gives the receiving app a content URI
        // it may read.
        @Suppress("DEPRECATION")
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, action.drawing.pathToFile, action.drawing.id, null) ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            // insertImage returns the stored image's URI as a string, so it is parsed back into a
            // Uri here.
            putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
            // This lets the app the user picks read that content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The chooser is titled with share_image and goes through open, so a device with no
        // receiver does nothing.
        open(fragment, Intent.createChooser(send, context.getString(R.string.share_image)))
    }

    /**
     * Starts intent and swallows ActivityNotFoundException, so a deeplink that no activity in this
     * app's package handles does nothing; setPackage limits deeplinks to this app. Other
     * exceptions propagate.
     */
    private fun open(fragment: PelvaVanFragment, intent: Intent) {
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Nothing on the device handles it: the click does nothing.
        }
    }
}
