package repository

/** The grown-up area promo card controller. */
typealias PromoRepository = app.purchase.flow.PurchaseController
