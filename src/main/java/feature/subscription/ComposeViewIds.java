/*
 * Exposes the composeView view id through a non-final static field.
 */
package feature.subscription;

import com.zenladex.pokpok.android.R;

public abstract class ComposeViewIds {

    public static int composeView = R.id.composeView;
}
