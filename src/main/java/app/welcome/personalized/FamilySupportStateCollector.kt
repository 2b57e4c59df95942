package app.welcome.personalized

import kotlinx.coroutines.CoroutineScope

/**
 * [PersonalizedFamilySupportLoader.load] as a launchable block, started by the WelcomeStateHolder
 * constructor.
 */
class FamilySupportLoadCoroutine(private val holder: WelcomeStateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PersonalizedFamilySupportLoader(holder).load()
}

/**
 * [InitialLoadCoroutine] (the back press) as a launchable block, started by
 * WelcomeStateHolder.getSerializer.
 */
class InitialLoadCoroutine(private val holder: WelcomeStateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.InitialLoadCoroutine()
}
