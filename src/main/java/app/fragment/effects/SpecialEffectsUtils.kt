/*
 * Stateless helpers for a fragment special-effects controller: integer and string hash combiners,
 * string assembly over StringBuilder, a time offset, and the step that applies a final state to a
 * View. The object stores nothing. Methods that take a StringBuilder append into the caller's
 * builder and leave it grown, so a reused builder still holds its earlier text. applyVisibility
 * selects its action by the index that Ordinals.indexOf returns. visibilityName and normalizeState
 * accept codes 1 to 4, while stateName accepts 1 to 3.
 */
package app.fragment.effects

import android.util.Log
import android.view.View
import android.view.ViewGroup
import dates.DateMath
import dates.DateUnit
import dates.DateValue
import enums.Ordinals
import items.Item

object SpecialEffectsUtils {

    /**
     * Adds a to hash and multiplies the sum by b, with Int overflow wrapping silently. For
     * example, hash 31, a 1 and b 31 give 31 * 32 = 992.
     */
    fun hashInts(hash: Int, a: Int, b: Int): Int {
        return b * (a + hash)
    }

    /**
     * Uses the same shape with the object's hashCode as the addend: multiplier * (hash +
     * obj.hashCode()).
     */
    fun hashWithObject(hash: Int, multiplier: Int, obj: Item): Int {
        return multiplier * (hash + obj.hashCode())
    }

    /**
     * For example, hash 0, multiplier 31 and str "a" (hashCode 97) give 31 * 97 = 3007.
     */
    fun hashWithString(hash: Int, multiplier: Int, str: String): Int {
        return multiplier * (hash + str.hashCode())
    }

    /**
     * Puts i between a and b, so buildString(3, "id=", "px") gives "id=3px".
     */
    fun buildString(i: Int, a: String, b: String): String {
        return StringBuilder(a).append(i).append(b).toString()
    }

    /**
     * Appends into the caller's builder and returns its whole content, so any text already in the
     * builder comes before l.
     */
    fun appendLongAndString(l: Long, hash: String, builder: StringBuilder): String {
        builder.append(l)
        builder.append(hash)
        return builder.toString()
    }

    /**
     * j goes after b, so ("x", 1, 2, ":") gives "x1:2".
     */
    fun buildStringWithInts(a: String, i: Int, j: Int, b: String): String {
        return StringBuilder(a).append(i).append(b).append(j).toString()
    }

    /**
     * For example, ("w=", 4, ", h=", 5, ")") gives "w=4, h=5)".
     */
    fun buildStringWithMixed(a: String, i: Int, b: String, j: Int, c: String): String {
        return StringBuilder(a).append(i).append(b).append(j).append(c).toString()
    }

    fun buildStringWithLong(prefix: String, value: Long): String {
        return StringBuilder(prefix).append(value).toString()
    }

    fun appendIntAndString(builder: StringBuilder, i: Int, hash: String): String {
        builder.append(i)
        builder.append(hash)
        return builder.toString()
    }

    fun appendIntAndStrings(builder: StringBuilder, i: Int, a: String, b: String, c: String): String {
        builder.append(i)
        builder.append(a)
        builder.append(b)
        builder.append(c)
        return builder.toString()
    }

    /**
     * The builder is appended as an Any through its toString, giving prefix followed by the
     * builder's current text. The builder itself is not changed.
     */
    fun prependBuilder(builder: StringBuilder, prefix: String): String {
        return StringBuilder(prefix).append(builder as Any).toString()
    }

    fun appendStringAndChar(builder: StringBuilder, a: String, c: Char): String {
        builder.append(a)
        builder.append(c)
        return builder.toString()
    }

    /**
     * The list is appended through its toString, so [1, 2] with ';' adds "[1, 2];" after any
     * existing text.
     */
    fun appendListAndChar(builder: StringBuilder, list: List<*>, c: Char): String {
        builder.append(list)
        builder.append(c)
        return builder.toString()
    }

    /**
     * Returns the builder instead of a string, so the caller can keep appending.
     */
    fun newBuilderWithIntAndStrings(i: Int, a: String, b: String): StringBuilder {
        return StringBuilder(a).append(i).append(b)
    }

    fun newBuilderWith(str: String): StringBuilder {
        return StringBuilder().append(str)
    }

    fun newBuilderWithMixed(a: String, i: Int, b: String, j: Int, c: String): StringBuilder {
        return StringBuilder(a).append(i).append(b).append(j).append(c)
    }

    fun newCheckedBuilder(a: String, b: String): StringBuilder {
        return StringBuilder()
    }

    /**
     * Builds a DateValue from h, m and s, then passes the negated millis count to DateMath.plus in
     * DateUnit.standard, so a positive millis offsets the value backwards.
     */
    fun createTimeDelta(h: Int, m: Int, s: Int, millis: Int): DateValue {
        val base = DateValue(h, m, s)
        val unit = DateUnit.standard
        return DateMath.plus(base, -millis.toLong(), unit)
    }

    /**
     * Performs the same appends as appendIntAndStrings but returns nothing, so no string is built
     * when only the builder's growth is needed.
     */
    fun appendIntAndStringsVoid(builder: StringBuilder, i: Int, a: String, b: String, c: String) {
        builder.append(i)
        builder.append(a)
        builder.append(b)
        builder.append(c)
    }

    @JvmStatic
    fun applyVisibility(view: View, state: Int) {
        // The branches test the index from Ordinals.indexOf, not the raw state. An index outside 0
        // to 3 does nothing.
        when (Ordinals.indexOf(state)) {
            0 -> {
                // If the parent is absent or is not a ViewGroup, nothing is removed or logged.
                val parent = view.parent as? ViewGroup
                if (parent != null) {
                    // Level 2 is Log.VERBOSE, so the message string is built only when verbose
                    // logging is enabled for the FragmentManager tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view $view from container $parent")
                    }
                    parent.removeView(view)
                }
            }
            1 -> {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to VISIBLE")
                }
                view.visibility = View.VISIBLE
            }
            2 -> {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to GONE")
                }
                view.visibility = View.GONE
            }
            3 -> {
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to INVISIBLE")
                }
                view.visibility = View.INVISIBLE
            }
        }
    }

    @JvmStatic
    fun stateName(state: Int): String {
        // Any value other than 1 to 3 returns the text "null", not a null reference.
        return when (state) {
            1 -> "NONE"
            2 -> "ADDING"
            3 -> "REMOVING"
            else -> "null"
        }
    }

    @JvmStatic
    fun visibilityName(state: Int): String {
        // Codes 1 to 4 map to names, and any other value returns the text "null".
        return when (state) {
            1 -> "REMOVED"
            2 -> "VISIBLE"
            3 -> "GONE"
            4 -> "INVISIBLE"
            else -> "null"
        }
    }

    @JvmStatic
    fun normalizeState(state: Int): Int {
        // Passes 1 to 4 through unchanged and throws NullPointerException for any other value,
        // including 0.
        return when (state) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }
    }
}
