/*
 * Predicate that accepts every j element that is not a g_2.
 */
package Y

object h_2 : (j) -> Boolean {
	override fun invoke(element: j): Boolean { return element !is g_2 }
}
