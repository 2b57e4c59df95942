/*
 * Exposes the fragment_about layout id as a static int for this package.
 */
package app.about2;

import com.zenladex.pokpok.android.R;

public abstract class LayoutRes {
    public static int fragment_about = R.layout.fragment_about;
}
