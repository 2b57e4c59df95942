/*
 * Builds the account's user profile from four sources: the repository's user id result, the auth
 * state, a locally set display name and the stored consent flag. refreshProfile takes the current
 * value of each flow with first, so it rebuilds from snapshots rather than staying subscribed. It
 * returns early, leaving profileFlow unchanged, unless both the user id result and the auth state
 * succeed. loadUserName fills the email field.
 */
package app.account

import app.auth.ConsentPreference
import app.navigation5.Step
import app.onboarding.collect.ErrorResource
import app.onboarding.collect.NoErrorResource
import app.user.UserProfile
import either.getOrNull
import app.util.isSuccess
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import session.AuthRepository

class AccountViewModel(
    val repository: AccountRepository,
    val prefsStore: Step,
    val api: AuthRepository,
    val localStore: ConsentPreference

) {
    /**
     * Holds NoErrorResource as a failure until the first successful refresh.
     */
    val profileFlow = MutableStateFlow<Result<ErrorResource, UserProfile>>(
        EitherLeft(
            NoErrorResource
        )
    )

    suspend fun refreshProfile() {
        val userIdFlow = repository.userIdFlow

        // Both checks run before anything is read, so an unknown user or a failed sign-in keeps
        // the last published profile.
        if (!userIdFlow.first().isSuccess()) return
        if (!api.stateFlow.first().isSuccess()) return
        val authFlow = api.stateFlow
        val profileData = userIdFlow.first().getOrNull()
        val refreshedUserId: String? = profileData?.userId
        val aliasList = profileData?.aliasList ?: emptyList()
        profileFlow.value.let {
            val localName = loadUserName()
            val authId = authFlow.first()?.getOrNull()?.authId
            val consent = localStore
            // Consent stays null until it has been stored once.
            val hasConsent =
                with(consent.prefs.prefs) { if (!contains(consent.key)) null else getBoolean(consent.key, false) }
            val userProfile = UserProfile(
                userId = refreshedUserId,
                authId = authId,
                email = localName,
                hasGivenConsentToEmailPromotions = hasConsent,
                aliasList = aliasList,

                )
            profileFlow.value =
                EitherRight(userProfile) as Result<ErrorResource, UserProfile>

        }

    }

    suspend fun loadUserName(): String? {
        // The e-mail is null when the current auth state is null.
        val name = api.stateFlow.first()?.getOrNull()?.email
        val localSetDisplayName = prefsStore.getString(null)
        // A locally set display name wins over the account e-mail.
        val displayName: String? = localSetDisplayName ?: name

        return displayName
    }


}
