/*
 * Koin module binding the bridge type to its companion object, so every request gets that one
 * object.
 */
package dorvebex

import com.zenladex.androidApp.unity.bridge.UnityToAndroidBridge
import org.koin.dsl.module

object DorveBexModule {

    val module = module {
        single<UnityToAndroidBridge> { UnityToAndroidBridge.Companion }
    }
}
