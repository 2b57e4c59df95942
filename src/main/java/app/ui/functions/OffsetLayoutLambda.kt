/*
 * A three-argument function that adds offsetX and offsetY to the incoming width and height, passes
 * each sum with constraints through cg.u_2, and hands the results, an empty map and the placement
 * block to owner.b.T.
 */
package app.ui.functions

class OffsetLayoutLambda(
	val owner: C.z_2,
	val constraints: Long,
	val offsetX: Int,
	val offsetY: Int,
	val caseIndex: Int,
): kotlin.jvm.internal.Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val width = (p1 as Number).toInt()
		val height = (p2 as Number).toInt()
		val placementBlock = p3 as (Any?) -> Any?
		val owner = this.owner.b.T(
			cg.u_2.k(width + offsetX, constraints),
			cg.u_2.j(height + offsetY, constraints),
			emptyMap(),
			placementBlock,
		)
		
		return owner
	}
}
