package promotion

import either.EitherLeft
import either.EitherRight

suspend fun promotionLoadJob(
    presenter: BasePromotionPresenter,
    store: String,
    locale: String
) {
    presenter.setLoading(true)

    // On failure only onFailure runs; setLoading(false) is not called in that branch.
    when (val result = presenter.fetchProducts(store, locale)) {
        is EitherRight -> {
            presenter.onFailure(result.value)
        }
        is EitherLeft -> {
            val product = result.value
            presenter.setLoading(false)

            // A one-item list, so processProductList never takes its empty branch here.
            presenter.processProductList(listOf(product))

            presenter.onComplete()
        }
    }
}
