/*
 * Checks a birth year entered digit by digit, then either unlocks the gate through
 * ParentalGateViewModel.unlock or sets GateError on the owner's state.
 */
package app.settings2

import kotlinx.datetime.LocalDateTime
import timeutils.now

class BirthdayValidationCoroutine(
	private val owner: ParentalGateViewModel,
	private val yearOfBirthInput: List<Int>,
) {
	suspend fun invokeSuspend() {
		// Accepts a four-digit birth year giving an age from 14 to 130.
		val isValidYear = if (yearOfBirthInput.size != 4) {
			false
		} else {
			val year = try {
				yearOfBirthInput.joinToString("").toInt()
			} catch (e: Throwable) {
				null
			}
			if (year != null) {
				// Only years are compared, so someone born 14 years before the current year passes
				// even if their birthday is still to come.
				val age = LocalDateTime.now().date.year - year
				age in 14..130
			} else {
				false
			}
		}
		if (isValidYear) {
			ParentalGateViewModel.unlock(owner)
		} else {
			owner.state.let {
				while (true) {
					val previous = it.value
					// A failed swap means another writer changed the state, so the copy is rebuilt
					// from the new value.
					if (it.compareAndSet(previous, previous.copy(error = GateError))) {
						break
					}
				}
			}
		}
	}
}
