/*
 * Lists the integer ids of font resources as static fields. Eight weights each have an upright id
 * and an italic id, sixteen fields in all.
 */
package app.resources;

public abstract class FontResIds {

	/**
	 * Within each weight the upright id comes first and the italic one follows, and the values
	 * rise by one across all sixteen fields.
	 */
	public static int nunito_black = 2131230720;
	public static int nunito_black_italic = 2131230721;

	public static int nunito_bold = 2131230722;
	public static int nunito_bold_italic = 2131230723;

	public static int nunito_extra_bold = 2131230724;
	public static int nunito_extra_bold_italic = 2131230725;

	public static int nunito_extralight = 2131230726;
	public static int nunito_extralight_italic = 2131230727;

	public static int nunito_light = 2131230728;
	public static int nunito_light_italic = 2131230729;

	public static int nunito_medium = 2131230730;
	public static int nunito_medium_italic = 2131230731;

	public static int nunito_regular = 2131230732;
	public static int nunito_regular_italic = 2131230733;

	public static int nunito_semibold = 2131230734;
	public static int nunito_semibold_italic = 2131230735;

}
