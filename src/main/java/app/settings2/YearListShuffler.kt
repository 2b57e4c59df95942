package app.settings2

import androidx.compose.runtime.MutableState

class YearListShuffler(
    private val haveSettedFirstNumber: Boolean,
    private val yearOfBirthNumbers: MutableState<List<Int>>,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        // Id 0 serves the cross cell and id 1 the digit-0 cell. Both do nothing while
        // haveSettedFirstNumber is false.
        if (id == 0) {
            if (haveSettedFirstNumber) {
                val digits = yearOfBirthNumbers.value.toMutableList()
                // The cross is backspace: drops the last digit, if any.
                digits.removeLastOrNull()
                yearOfBirthNumbers.value =
                    digits.take(4)
            }
        } else {
            if (haveSettedFirstNumber) {
                val digits = yearOfBirthNumbers.value.toMutableList()
                // Appends 0, then stores the first four digits as the new year list.
                digits.add(0)
                yearOfBirthNumbers.value =
                    digits.take(4)
            }
        }
    }
}
