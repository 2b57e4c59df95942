package app.resource

import android.content.res.Resources

/** Cache key pairing a theme with a resource id. */
data class ThemeKey(val theme: Resources.Theme, val id: Int) {

  /**
   * Only the text changes; equality still compares both theme and id.
   */
  override fun toString(): String {
    return "Key(theme=$theme, id=$id)"
  }
}
