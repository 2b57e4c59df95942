/*
 * Lists the integer ids of dimension resources as static fields, grouped into general padding
 * values and onboarding spacing values.
 */
package app.resources;

public abstract class DimenResIds {
	public static int zalviza_area_horizontal_padding = 2131099798;
	public static int zalviza_area_inner_vertical_spacing = 2131099799;

	public static int close_button_padding = 2131099736;
	public static int screen_default_horizontal_padding = 2131100453;

	// onboarding
	public static int onboarding_header_subtitle_spacing = 2131100449;
	/**
	 * The onboarding group has separate top-spacing ids for the regular onboarding screen and the
	 * personalized one.
	 */
	public static int onboarding_screen_top_spacing = 2131100450;
	public static int onboarding_testimony_horizontal_padding = 2131100451;
	public static int personalized_onboarding_screen_top_spacing = 2131100452;
    
    public static int onboarding_button_bottom_padding = 2131100448;
}
