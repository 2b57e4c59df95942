/*
 * Holds the ordered sections the screen lists; EMPTY holds none.
 */
package app.pelvavan

import section.BannerContent

data class PelvaVanUiState(val sections: List<BannerContent>) {
    companion object {
        val EMPTY = PelvaVanUiState(emptyList())
    }
}
