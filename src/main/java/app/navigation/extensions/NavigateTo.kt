package app.navigation.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.navigation.animation.NavigationIcon

/**
 * Navigates with [actionId] (a destination or action of the current graph), passing [args] and
 * playing [animation]'s transitions.
 */
fun NavController.navigateTo(actionId: Int, args: Bundle, animation: NavigationIcon) {
    val options = NavOptions.Builder()
        .setEnterAnim(animation.enterAnim)
        .setExitAnim(animation.exitAnim)
        .setPopEnterAnim(animation.popEnterAnim)
        .setPopExitAnim(animation.popExitAnim)
        .build()
    navigate(actionId, args, options)
}
