package app.remoteconfig.sources

import app.remoteconfig.RemoteConfigParams
import app.remoteconfig2.RemoteConfigRepository

/**
 * A remote config key read by a repository of its own (e.g. "zalviza_area_promo_cards", the ids
 * of the grown-up area's promo cards for zalviza.promo.PelvaVanPromoRepository).
 */
class RemoteConfigSource(key: String, repository: RemoteConfigRepository) : RemoteConfigParams(key, repository)
