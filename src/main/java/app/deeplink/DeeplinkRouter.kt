package app.deeplink

import gate.EventEmitter
import gate.PelvaVan
import gate.UnityScreen
import app.either.Either
import either.EitherLeft
import either.EitherRight
import app.app.AppLogger
import app.paywall.PaywallDeeplinkResolver
import either.getOrNull
import app.logging.LogTags
import app.parser.DeeplinkParser
import app.parser.ParsedDeeplink
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class DeeplinkRouter(
    private val settings: EventEmitter,
    private val repository: DeeplinkParser,
    private val paywallRepository: PaywallDeeplinkResolver,
) {
    /**
     * Starts as Left(NoPendingDeeplink) and turns Right once a deeplink is routed.
     */
    val stateFlow = MutableStateFlow<Either<*, *>>(EitherLeft(NoPendingDeeplink))

    /** The link delivered with the last PelvaVan(true): the grown-up area opens it (takeDelivered). */
    private var delivered: Deeplink? = null

    /** The delivered link, once. */
    fun takeDelivered(): Deeplink? = delivered.also { delivered = null }
    suspend fun syncSettings() {
        // Reads only the first event; PelvaVan(true) is emitted only when that event is
        // UnityScreen.
        val state = settings.events.first()
        if (state is UnityScreen) {
            delivered = stateFlow.value.getOrNull() as Deeplink?
            stateFlow.value = EitherLeft(NoPendingDeeplink) // delivered: Unity's next return keeps Unity in front
            settings.emit(PelvaVan(true))
        }
    }
    suspend fun handleDeeplink(link: String) {
        LogTags.tagOf(this)
        AppLogger.instance
        val res = repository.parse(link)
        // A parse failure or an unknown destination returns silently and leaves the state
        // unchanged.
        val linkResult = res.getOrNull() as ParsedDeeplink? ?: return
        // Matching ignores case and surrounding spaces, so " PayWall " routes as paywall.
        val result = when (linkResult.destination.trim().lowercase()) {
            "quaridex" -> QuariDexDeeplink
            "paywall" -> paywallRepository.fetchDeeplinkOffer(linkResult).getOrNull() as Deeplink?
            else -> null
        } ?: return
        LogTags.tagOf(this)
        AppLogger.instance
        when (result) {
            is QuariDexDeeplink,
            is PaywallDeeplink ->
                stateFlow.value = EitherRight(result)
        }

        syncSettings()
    }

}
