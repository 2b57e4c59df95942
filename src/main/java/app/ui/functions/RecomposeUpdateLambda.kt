/*
 * A two-argument function that casts its first argument to an M.o_2 composer and forwards every
 * captured field, plus that composer, to Nf.g_2.e, always returning Unit; the second argument is
 * converted to an int and then discarded.
 */
package app.ui.functions

class RecomposeUpdateLambda(
	val state: Y.l_2,
	val owner: H_2,
	val config: z.E_2,
	val enabled: Boolean,
	val readOnly: Boolean,
	val colors: w.s_2,
	val visible: Boolean,
	val density: Int,
	val shape: Y.b_2,
	val interaction: z.e_2,
	val contentPadding: Y.c_2,
	val border: z.c_2,
	val onClick: (Any?) -> Any?,
	val changedFlags: Int,
	val sizeHint: Int,
	val defaultFlags: Int,
): kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {
	override fun invoke(owner: Any?, owner1: Any?): Any? {
		val composer = owner as M.o_2
		(owner1 as Number).toInt()
		// changedFlags has its lowest bit set (OR with 1) before it goes through M.p_2.O, while
		// sizeHint passes through unchanged.
		Nf.g_2.e(
			state,
			this.owner,
			config,
			enabled,
			readOnly,
			colors,
			visible,
			density,
			shape,
			interaction,
			contentPadding,
			border,
			onClick,
			composer,
			M.p_2.O(changedFlags or 1),
			M.p_2.O(sizeHint),
			defaultFlags,
		)
		return Unit
	}
}
