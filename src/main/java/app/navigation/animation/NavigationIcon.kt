package app.navigation.animation

import com.zenladex.pokpok.android.R

/**
 * The transition of a step change in the onboarding graph: DEFAULT uses the app's default
 * enter/exit animations, TOP_TO_BOTTOM slides the new screen in from the top (offers).
 */
enum class NavigationIcon(
    val enterAnim: Int,
    val exitAnim: Int,
    val popEnterAnim: Int,
    val popExitAnim: Int,
) {
    DEFAULT(
        R.anim.pokpok_default_enter_animation,
        R.anim.pokpok_default_exit_animation,
        R.anim.pokpok_default_pop_enter_animation,
        R.anim.pokpok_default_pop_exit_animation,
    ),
    TOP_TO_BOTTOM(
        R.anim.pokpok_top_to_bottom_enter_animation,
        R.anim.pokpok_top_to_bottom_exit_animation,
        R.anim.pokpok_top_to_bottom_pop_enter_animation,
        R.anim.pokpok_top_to_bottom_pop_exit_animation,
    ),
}
