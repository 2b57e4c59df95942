package app.ui

/**
 * Colour of a pressable card: WHITE cards keep a wide shadow while pressed, coloured ones drop it.
 */
enum class CardColorType { WHITE, COLORED }

/**
 * Size of a bordered card: LARGE gets the large height, width, border and press depth, every other
 * size the small ones.
 */
enum class CardSize { SMALL, LARGE }
