package children

/**
 * Answers of the personalized family-support question, in declaration order (the ordinals the
 * screen's switch map uses: SCREEN_TIME 0, INDEPENDENT_PLAY 1, LEARNING 2, OTHER 3).
 * [analyticsValue] is the value sent to analytics.
 */
enum class FamilySupportOption(val analyticsValue: String) {
    SCREEN_TIME("screen_time"),
    INDEPENDENT_PLAY("independent_play"),
    LEARNING("learning"),
    OTHER("other"),
}
