package app.pelvavan

import actions.ShopChangeAction
import actions.ShowLogoutConfirmationDialog
import actions.ShowPaywallWithOffer
import actions.ShowSupportScreen
import app.about.Callbacks
import app.account.LogOutUseCase
import app.actions.ChangePasswordAction
import app.actions.CheckAccessAction
import app.actions.DispatchAction
import app.actions.ForwardAction
import app.actions.LoginAction
import app.actions.OpenDeeplinkAction
import app.actions.PrivacyPolicyAction
import app.actions.ProcessAction
import app.actions.RegisterAction
import app.actions.ReportAction
import app.actions.SyncAction
import app.actions.TermsOfServiceAction
import app.auth.ConsentPreference
import app.deeplink.DeeplinkRouter
import app.deeplink.PaywallDeeplink
import app.deeplink.QuariDexDeeplink
import app.drawings.RecentDrawingsCallbacks
import app.events.EventFlow
import app.news.NewsCallbacks
import app.prefs.PreferenceItem
import app.promo.PromoStorage
import app.promo3.PromoBannerCallbacks
import app.purchase.flow.PurchaseController
import app.purchases.PurchaseSyncManager
import app.resources.ResourceStrings
import app.ui.dialog.DialogButton
import banner.BannerProvider
import banner.NoBanner
import either.getOrNull
import gate.EventEmitter
import gate.UnityScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import logout.ConfirmationDialogParams
import logout.LogOutDialogFactory
import org.koin.core.component.inject
import promo.PromoCallbacks
import promo.PromoUiState
import session.AuthRepository
import zalviza.PelvaVanUpdateRepository

/**
 * State holder of the grown-up area (PelvaVanFragment, through PelvaVanViewModel): the sections in
 * [state], the clicks in [callbacks], and what the screen has to do in [events] (open a screen,
 * share a drawing, show a dialog or a message). Its work runs in the scope it is given.
 */
/** The grown-up area's state holder as its action classes name it. */
typealias SubscriptionViewModel = ZalviZaViewModel

class ZalviZaViewModel(scope: CoroutineScope) : PreferenceItem(scope) {

    // Services, resolved on first use.
    val featureFlags: PurchaseSyncManager by inject()
    val authRepository: AuthRepository by inject()
    val logOutUseCase: LogOutUseCase by inject()
    val logOutDialogFactory: LogOutDialogFactory by inject()
    val strings: ResourceStrings by inject()
    val navigator: EventEmitter by inject()
    val consentStore: ConsentPreference by inject()
    val promoController: PurchaseController by inject()
    val promoStorage: PromoStorage by inject()
    val updateRepository: PelvaVanUpdateRepository by inject()
    val deeplinkRouter: DeeplinkRouter by inject()

    /** The section providers, in screen order. */
    val appInitializer = ZalviZaModules()

    /** The sections to draw. */
    val state = MutableStateFlow(PelvaVanUiState.EMPTY)

    /** True while the area refreshes before leaving to the onboarding. */
    val refreshing = MutableStateFlow(false)

    /** Screens and messages (app.actions.AreaAction, PelvaVanEvent) for the navigation handler. */
    val settings = EventFlow<Any>()

    /** Actions (ShopChangeAction) for the navigation handler: share, dialogs, support mail. */
    val actionChannel = Channel<ShopChangeAction>(Channel.UNLIMITED)

    /** Everything the navigation handler has to carry out, each once. */
    val events: Flow<Any> = merge(settings.channel.receiveAsFlow(), actionChannel.receiveAsFlow())

    val callbacks = PelvaVanCallbacks(
        headerCallbacks = SectionActions(SupportActions(this, 0), SupportActions(this, 4)),
        promoBannerCallbacks = PromoBannerCallbacks(SupportActions(this, 9)),
        cardCallbacks = SectionActions(SupportActions(this, 6), SupportActions(this, 12)),
        recentDrawingsCallbacks = RecentDrawingsCallbacks(ItemClickHandler(this, 2)),
        promoCallbacks = PromoCallbacks(ItemClickHandler(this, 0), ItemClickHandler(this, 1)),
        newsCallbacks = NewsCallbacks(SupportActions(this, 11)),
        legalInfoCallbacks = Callbacks(SupportActions(this, 2), SupportActions(this, 1), SupportActions(this, 10), SupportActions(this, 3)),
        onCloseClick = SupportActions(this, 14),
        debugCallbacks = DebugActions(SupportActions(this, 7), SupportActions(this, 5)) { scope.launch(Dispatchers.Default) { refreshState() } },
    )

    override val prefsName: String get() = "zalviza_area"

    /** Back or close leaves the grown-up area. */
    override val serializer: Job get() = scope.launch(Dispatchers.Default) { requestSessionEnd() }

    init {
        // The updates are fetched once per visit; the news section shows them as they arrive.
        scope.launch(Dispatchers.Default) { updateRepository.loadUpdates() }
        // A newer provider list replaces the sections of the earlier one.
        scope.launch(Dispatchers.Default) { appInitializer.modulesFlow().collectLatest { onModulesLoaded(it) } }
        // A deeplink opened the area past its gate (DeeplinkRouter): open what it names.
        scope.launch(Dispatchers.Default) { openDeeplink() }
    }

    /**
     * Loads every section and keeps [state] to the loaded ones, in provider order; sections with
     * nothing to show are left out.
     */
    suspend fun onModulesLoaded(modules: List<BannerProvider>) = coroutineScope {
        modules.forEach { module -> launch { module.load() } }
        combine(modules.map { it.state }) { sections -> sections.filter { it !== NoBanner } }
            .collect { sections -> state.value = PelvaVanUiState(sections) }
    }

    private val isSignedIn: Boolean get() = authRepository.stateFlow.value.getOrNull() != null

    /** Account section, first button: log in, or change the password when signed in. */
    suspend fun handleLogin() {
        settings.emit(if (isSignedIn) ChangePasswordAction else LoginAction)
    }

    suspend fun openTerms() = settings.emit(TermsOfServiceAction)

    suspend fun openPrivacy() = settings.emit(PrivacyPolicyAction)

    /** A support email with [subject]. */
    suspend fun sendMail(subject: String) = actionChannel.send(ShowSupportScreen(subject))

    /**
     * Account section, second button: create an account, or when signed in ask to confirm the
     * log out.
     */
    suspend fun statusCheckAuthPro() {
        if (isSignedIn) {
            actionChannel.send(ShowLogoutConfirmationDialog(logOutDialogFactory.createParams(scope) { scope.launch(Dispatchers.Default) { handleLogout() } }))
        } else {
            settings.emit(RegisterAction)
        }
    }

    /** The products the user may buy (debug section). */
    suspend fun spendReport() = settings.emit(ReportAction)

    /**
     * Manage the subscription: the subscription management screens when it was bought in the Play
     * Store, else the dialog that it has to be managed in the store it was bought in.
     */
    suspend fun openGooglePlay() {
        if (featureFlags.hasPlayStorePurchases()) {
            settings.emit(CheckAccessAction)
        } else {
            showWrongStoreDialog()
        }
    }

    /** The account and its current purchases (debug section). */
    suspend fun operatorSpend() = settings.emit(ProcessAction)

    /** What the deeplink that opened the area names: the Quaridex form, or a paywall with its offer. */
    suspend fun openDeeplink() {
        when (val link = deeplinkRouter.takeDelivered()) {
            QuariDexDeeplink -> placeDispatchFile()
            is PaywallDeeplink -> actionChannel.send(ShowPaywallWithOffer(link.paywallConfig))
        }
    }

    /** The Quaridex request form. */
    suspend fun placeDispatchFile() = settings.emit(DispatchAction)

    /** The about and credits screen. */
    suspend fun buildRender() = settings.emit(SyncAction)

    /** The previous updates. */
    suspend fun operatorDispatchLastEvent() = settings.emit(ForwardAction)

    /** Restores the subscription and says whether one was found. */
    suspend fun handleSave() {
        featureFlags.restorePurchases("zalviza_area")
        val found = featureFlags.getActivePurchases().isNotEmpty()
        settings.emit(ShowMessage(strings.getStringByName(if (found) "refresh_purchase_found" else "refresh_purchase_not_found")))
    }

    /** The subscription was bought in another store: says so in a dialog. */
    fun showWrongStoreDialog(): Job = scope.launch(Dispatchers.Default) {
        settings.emit(
            ShowWrongStoreDialog(
                ConfirmationDialogParams(
                    title = strings.getStringByName("subscription_management_wrong_store_dialog_title"),
                    message = strings.getStringByName("subscription_management_wrong_store_dialog_message"),
                    positiveButton = null,
                    negativeButton = DialogButton(strings.getStringByName("subscription_management_wrong_store_dialog_neutral_button"), null),
                    isCancellable = true,
                )
            )
        )
    }

    /** Leaves the grown-up area for the playroom. */
    suspend fun requestSessionEnd() = navigator.emit(UnityScreen)

    /** Logs out, then says so. */
    suspend fun handleLogout() {
        logOutUseCase()
        settings.emit(ShowLoggedOutMessage(strings.getStringByName("auth_logout_successful_message")))
    }

    /** Promo card call to action: opens the deeplink of the card with [promoId]. */
    suspend fun registerPromoId(promoId: String) {
        val card = promoController.promoCards().value.getOrNull()?.takeIf { it.id == promoId } ?: return
        settings.emit(OpenDeeplinkAction(card.ctaDeeplink))
    }

    /** Promo card dismiss: hides [promo] for its redisplay interval and looks for another card. */
    suspend fun requestDismissPromo(promo: PromoUiState) {
        promoStorage.saveDismissedDate(promo.id, Clock.System.now())
        promoController.runStep()
    }
}
