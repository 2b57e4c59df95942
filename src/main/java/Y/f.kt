/*
 * Pairs two l_2 values: b folds the accumulator through a and then through b, d holds only if both
 * hold, and toString shows the folded text in brackets.
 */
package Y

class f(val a: l_2, val b: l_2) : l_2 {
	override fun <R> b(initial: R, operation: (R, j) -> R): R =
		b.b(a.b(initial, operation), operation)

	override fun d(predicate: (j) -> Boolean): Boolean { return a.d(predicate) && b.d(predicate) }

	override fun equals(other: Any?): Boolean = other is f && a == other.a && b == other.b

	override fun hashCode(): Int = a.hashCode() + 31 * b.hashCode()

	override fun toString() = "[${b("", e_2)}]"
}
