package app.ui.theme2;

public abstract class ThemeDimens {
    public static final float maxContentWidth;

    static {
        // Assigned once at class init, so every reader sees 720.
        float f = 720;
        maxContentWidth = f;
    }
}
