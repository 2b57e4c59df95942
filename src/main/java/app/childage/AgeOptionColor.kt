package app.childage

/**
 * Colour pair of a selected age card (background and text), mapped to colours in ChildAgeScreen.
 */
enum class AgeOptionColor {
    RED,
    BLUE,
    YELLOW,
    GREEN,
    ORANGE,
    PURPLE;

    companion object {
        // The same entries under the names the age options are built with (RefreshStateLambda).
        val Red = RED
        val Blue = BLUE
        val Yellow = YELLOW
        val Green = GREEN
        val Orange = ORANGE
        val Purple = PURPLE
    }
}

/**
 * The name ChildAgeScreen matches the card colours under.
 */
typealias DimenResIds = AgeOptionColor
