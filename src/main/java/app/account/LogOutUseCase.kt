package app.account

import app.purchases.PurchaseSyncManager
import session.AuthRepository

/**
 * Logs the user out: the account is signed out first, then the purchases are logged out of the
 * billing account.
 */
class LogOutUseCase(
    private val authRepository: AuthRepository,
    private val purchaseSyncManager: PurchaseSyncManager,
) {
    suspend operator fun invoke() {
        authRepository.signOut()
        purchaseSyncManager.logOut()
    }
}
