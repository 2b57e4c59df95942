/*
 * Picks behavior by caseIndex: case 0 only checks that the argument is an O_2 and returns Unit,
 * while every other case builds an H_2 from the first two numbers of a list, as ints.
 */
package app.ui.functions

import r0.O_2

class ListToSizeMapper(arity: Int, val caseIndex: Int): kotlin.jvm.internal.Lambda<Any?>(arity), (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		val value =	when (caseIndex) {
			0 -> {
				p1 as O_2
				Unit
			}
			else -> {
				val list = p1 as List<*>
				H_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
			}
		}
		
		return value
	}
	
	companion object {
		@JvmField
		val unitInstance = ListToSizeMapper(1, 0)

		@JvmField
		val sizeInstance = ListToSizeMapper(1, 1)
	}
}
