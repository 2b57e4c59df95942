/*
 * Holds the views of the inflated privacy policy layout: the base keeps the root and ComposeView,
 * and this class adds the WebView that handlePrivacyPolicyEffect loads the policy page into.
 */
package privacybinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.ComposeView;

import com.zenladex.pokpok.android.R;

import databinding.ComposeLayoutBinding;

/**
 * Binding of fragment_privacy_policy: the root ConstraintLayout, its WebView (slot 1) and its ComposeView
 * (slot 2).
 */
public final class PrivacyPolicyBinding extends ComposeLayoutBinding {
    /**
     * Maps each layout view id to its slot number and is shared by every instance.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Final, so the WebView handed to the constructor is the one every later effect configures.
     */
    public final WebView webView;

    static {
        // Filled once in the static block when the class loads, so the map is complete before any
        // binding is built.
        viewsWithIds.put(R.id.webView, 1);
        viewsWithIds.put(R.id.composeView, 2);
    }

    public PrivacyPolicyBinding(View root, ComposeView composeView, WebView webView) {
        super(root, composeView);
        this.webView = webView;
    }
}
