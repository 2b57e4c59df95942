/*
 * One row-scoped composable serves two shapes, chosen by the constructor: a gate-screen options
 * row or a CheckboxText. Each constructor stores its arguments in shared untyped fields and sets
 * id. invoke then casts the fields back according to id, so the fields and id must come from the
 * same constructor.
 */
package app.settings2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import app.ui.components.CheckboxText

class ComposableLambda {

    /**
     * id is 0 from the gate-screen constructor and 1 from the checkbox constructor, and it picks
     * the branch in invoke.
     */
    private val id: Int
    private val node: Any
    /**
     * bg holds the year-digit state when id is 0, and the checkbox click handler when id is 1.
     */
    private val bg: Any
    private val callbacks: Any?
    private val changed: Int
    private val bg_: Boolean

    constructor(
        host: ParentalGateScreen,
        yearOfBirthNumbers: MutableState<List<Int>>,
        bg: Boolean,
        callbacks: Callbacks,
        changed: Int,
    ) {
        this.id = 0
        this.node = host
        this.bg = yearOfBirthNumbers
        this.bg_ = bg
        this.callbacks = callbacks
        this.changed = changed
    }

    constructor(
        text: AnnotatedString,
        checked: Boolean,
        onCheckboxClick: () -> Unit,
        enabled: (() -> Unit)?,
        changed: Int,
    ) {
        this.id = 1
        this.node = text
        this.bg_ = checked
        this.bg = onCheckboxClick
        this.callbacks = enabled
        this.changed = changed
    }

    @Composable
    operator fun RowScope.invoke() {
        // Each cast is safe only because id was set by the constructor that filled these fields.
        if (id == 0) {
            with(node as ParentalGateScreen) {
                showOptions(
                    bg as MutableState<List<Int>>,
                    bg_,
                    callbacks as Callbacks,
                )
            }
        } else {
            CheckboxText(
                node as AnnotatedString,
                bg_,
                bg as () -> Unit,
                callbacks as (() -> Unit)?,
            )
        }
    }
}
