package app.pipeline

import M.X_2
import gg.E_2

/** Collects [SourceRepository.updates] into a fresh list through a [ListCollector] in mode 2. */
class TertiarySourceCollector(
	val owner: SourceRepository,
	val state: X_2,
) : suspend (E_2) -> Unit {

	/**
	 * Each call starts a new list, so results never carry over between invocations.
	 */
	override suspend fun invoke(scope: E_2) {
		val list = ArrayList<Any?>()
		owner.updates.k(ListCollector(list, state, 2))
	}
}
