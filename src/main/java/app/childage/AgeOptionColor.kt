package app.childage

/**
 * Colour pair of a selected age card (background and text), mapped to colours in ChildAgeScreen.
 */
enum class AgeOptionColor {
    Red,
    Blue,
    Yellow,
    Green,
    Orange,
    Purple,
}
