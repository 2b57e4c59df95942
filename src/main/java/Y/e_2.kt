/*
 * Folds elements into one comma-separated string, adding no separator before the first element.
 */
package Y

object e_2 : (String, j) -> String {
	override fun invoke(acc: String, element: j): String {
		return if (acc.isEmpty()) element.toString() else "$acc, $element"
	}
}
