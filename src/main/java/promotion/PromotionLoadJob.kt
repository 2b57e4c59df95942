package promotion

suspend fun promotionLoadJob(
    presenter: BasePromotionPresenter,
    store: String,
    locale: String
) {
    presenter.setLoading(true)

    // On failure only onFailure runs; setLoading(false) is not called in that branch.
    when (val result = presenter.fetchProducts(store, locale)) {
        is f2.b_2 -> {
            presenter.onFailure(result.a)
        }
        is f2.a_2 -> {
            val product = result.a
            presenter.setLoading(false)

            // A one-item list, so processProductList never takes its empty branch here.
            presenter.processProductList(listOf(product))

            presenter.onComplete()
        }
    }
}
