/*
 * Forwards raw key events, each wrapped in KeyEventWrapper, to optional handler functions and
 * returns false when a handler is unset.
 */
package app.input

import combinator.BaseNode
import android.view.KeyEvent
import kotlin.jvm.internal.n_2

class KeyEventListener: BaseNode(), KeyInputHandler {
    /**
     * Stored untyped but cast to a one-argument function at dispatch, so any other non-null value
     * throws there.
     */
    var keyHandler : Any? = null
    
    var previewHandler : n_2? = null
    
    override fun onKeyEvent(event: KeyEvent) : Boolean =
        (keyHandler as ((KeyEventWrapper) -> Boolean)?)
            ?.invoke(KeyEventWrapper(event))
            
            ?:
            
            false
    
    /**
     * Same dispatch as onKeyEvent but through `previewHandler`; a null handler means the event is
     * not consumed.
     */
    override fun onPreviewKeyEvent(event: KeyEvent) : Boolean
    {
        return (previewHandler as ((KeyEventWrapper) -> Boolean)?)
            ?.invoke(KeyEventWrapper(event))
                
                ?:
                
                false
    }
}
