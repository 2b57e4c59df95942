package base

/**
 * Base of the screens' data sources (e.g. app.features.purchases.PurchasesRepository).
 */
abstract class BaseRepository
