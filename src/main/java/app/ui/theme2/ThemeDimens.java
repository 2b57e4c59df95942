package app.ui.theme2;

public abstract class ThemeDimens {
    public static final float maxContentWidth;
    // Height caps (dp) for the personalization screens' rows of option tiles.
    public static final float optionRowMaxHeight = 200;
    public static final float optionsMaxHeight = 240;

    static {
        // Assigned once at class init, so every reader sees 720.
        float f = 720;
        maxContentWidth = f;
    }
}
