package app.cache

import app.resources.ResourceStrings

/**
 * Text source of the promo code screen: the screen's title, subtitle, button and hint are read
 * by name through [resources].
 */
class CacheRepository(val resources: ResourceStrings)
