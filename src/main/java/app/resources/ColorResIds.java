/*
 * Collects the integer ids of color resources as static fields: a few general colors, a larger
 * pokpok palette and one warning color.
 */
package app.resources;

/**
 * Made up only of static fields in an abstract class, so it is used as a namespace of ids and is
 * never instantiated directly.
 */
public abstract class ColorResIds {

	public static int black = 2131034145;
	public static int white = 2131034928;

	/**
	 * Has its own resource id, separate from black, so code must pick it explicitly rather than
	 * derive it from black at runtime.
	 */
	public static int black_10_alpha = 2131034146;
    
    // pokpok
    public static int pokpok_pink = 2131034896;
    /**
     * Several pokpok hues come as a base id plus darker or lighter ids, and each of these is a
     * distinct resource.
     */
    public static int pokpok_red = 2131034898;
    public static int pokpok_dark_red = 2131034887;
    
    public static int pokpok_yellow = 2131034901;
    public static int pokpok_dark_yellow = 2131034888;
    
    public static int pokpok_dark_orange = 2131034886;
    public static int pokpok_orange = 2131034895;
    
    public static int pokpok_purple = 2131034897;
    public static int pokpok_dark_blue = 2131034883;
    public static int pokpok_blue = 2131034882;
    public static int pokpok_light_blue = 2131034891;
    public static int pokpok_green = 2131034889;
    public static int pokpok_dark_green = 2131034884;
    public static int pokpok_light_green = 2131034892;
    public static int pokpok_off_white_ui = 2131034894;
    public static int pokpok_black = 2131034881;
    /**
     * Transparent is stored as a resource id like every other color here, so it is passed the same
     * way as the others.
     */
    public static int pokpok_transparent = 2131034899;
    public static int pokpok_grey = 2131034890;
    public static int pokpok_dark_grey = 2131034885;
    public static int pokpok_light_grey = 2131034893;
    public static int pokpok_white = 2131034900;
	
	public static int warning_color = 2131034927;

}
