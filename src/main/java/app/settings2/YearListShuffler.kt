package app.settings2

import androidx.compose.runtime.MutableState

class YearListShuffler(
    private val bg: Boolean,
    private val yearOfBirthNumbers: MutableState<List<Int>>,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        // Id 0 serves the cross cell and id 1 the digit-0 cell. Both do nothing while bg is false.
        if (id == 0) {
            if (bg) {
                val digits = Kf.k_2.m1(yearOfBirthNumbers.value)
                Kf.q_2.J0(digits)
                yearOfBirthNumbers.value =
                    Kf.k_2.g1(4, digits)
            }
        } else {
            if (bg) {
                val digits = Kf.k_2.m1(yearOfBirthNumbers.value)
                // Appends 0, then stores the g1(4, ...) result as the new year list.
                digits.add(0)
                yearOfBirthNumbers.value =
                    Kf.k_2.g1(4, digits)
            }
        }
    }
}
