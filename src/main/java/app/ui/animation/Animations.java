/*
 * Holds one shared IndexedLambda built with the index 3 and created once when the class loads.
 */
package app.ui.animation;

import app.lambdas.IndexedLambda;

public abstract class Animations {
    public static final IndexedLambda springSpec = new IndexedLambda(3);
}
