package promotion

import app.auth.AuthProfile
import auth.TransientResource
import auth.UncachedResource
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.inject
import presenter.BasePresenter
import app.onboarding.collect.ErrorResource

abstract class BasePromotionPresenter(
    scope: CoroutineScope,
    name: String?
) : BasePresenter(scope, name) {

    private val remoteRepository: EmailFormatValidator by inject()
    private val localRepository: PasswordFormatValidator by inject()
    private val keyMapper: ReminderChannel by inject()

    var lastProductId: String? = null
    var fromCache: Boolean = false
    var cacheAllowed: Boolean = false
    var remoteFirst: Boolean = false
    var remoteAllowed: Boolean = false

    /**
     * Final and always true; subclasses cannot disable it.
     */
    final override val isEnabled: Boolean get() = true

    abstract suspend fun fetchProducts(store: String, locale: String): Result<ErrorResource, AuthProfile>
    abstract fun setLoading(loading: Boolean)
    abstract fun setEmpty(empty: Boolean)
    abstract fun publishKey(productId: String?)
    abstract fun onComplete()
    abstract suspend fun onFailure(error: AuthProfile)

    // Publishes the key of the first product, or the last remembered key when there is none
    suspend fun processProductList(productList: List<ErrorResource>) {
        // On an empty list, lastProductId is republished unchanged.
        if (productList.isEmpty()) {
            publishKey(lastProductId)
            return
        }
        val product = productList.first()
        val id = keyMapper.keyOf(product)
        // TransientResource and UncachedResource are still published, but they are not remembered.
        // A later empty list then publishes null.
        lastProductId = if (product is TransientResource || product is UncachedResource) null else id
        publishKey(id)
    }

    suspend fun collectProducts(
        productKey: String,
        productId: String
    ) {
        val ids = arrayListOf<ErrorResource>()
        val keys = arrayListOf<ErrorResource>()

        // A failed remote fetch counts as no product.
        val activeStatus = remoteRepository.check(productKey).let {
            when (it) {
                is EitherRight -> null
                is EitherLeft -> it.value as ErrorResource
            }
        }

        if (activeStatus != null) {
            ids.add(activeStatus)
            // The remote product becomes a publish candidate only when both fromCache and
            // cacheAllowed are true.
            if (fromCache && cacheAllowed) {
                keys.add(activeStatus)
            }
        }

        // A failed local load counts as no product.
        val inactiveStatus = localRepository.check(productId).let {
            when (it) {
                is EitherRight -> null
                is EitherLeft -> it.value as ErrorResource
            }
        }

        if (inactiveStatus != null) {
            ids.add(inactiveStatus)
            // The local product is a candidate only when both remoteFirst and remoteAllowed are
            // true. Being added after the remote one, it is published only when the remote one was
            // not added.
            if (remoteFirst && remoteAllowed) {
                keys.add(inactiveStatus)
            }
        }

        processProductList(keys)
        // Emptiness comes from every product found, not from the gated candidates. It can be false
        // while an empty candidate list republishes lastProductId.
        setEmpty(ids.isEmpty())
    }

}
