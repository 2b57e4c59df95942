/*
 * Two Koin modules: one builds WebviewStateHolder from its first injected parameter and JsBridge
 * from caller-passed callbacks; the other comes from SessionModuleFunction(14).
 */
package modules

import app.onboarding.webview.JsBridge
import app.onboarding.webview.OnboardingCallbacks
import app.onboarding.webview.WebviewStateHolder
import app.session.SessionModuleFunction
import org.koin.dsl.module

val AppModules = arrayListOf(
    module {
        factory { WebviewStateHolder(it.get()) }
        factory { (callbacks: OnboardingCallbacks) -> JsBridge(callbacks) }
    },
    module(moduleDeclaration = SessionModuleFunction(14))
)
