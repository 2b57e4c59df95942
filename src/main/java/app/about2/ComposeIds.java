/*
 * Exposes the composeView view id as a static int for this package.
 */
package app.about2;

import com.zenladex.pokpok.android.R;

public abstract class ComposeIds {
    public static int composeView = R.id.composeView;
}
