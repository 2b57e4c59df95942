/*
 * Keeps an enabled flag, true by default, and two initially empty lists for response and request
 * transformers.
 */
package app.http.plugins;

import java.util.ArrayList;

public final class TransformRegistry {
    public boolean enabled = true;
    public final ArrayList responseTransformers = new ArrayList<>();
    public final ArrayList requestTransformers = new ArrayList<>();
}
