/*
 * Builds the app's type scale once, at class load. It first makes a font family from sixteen font
 * resources, then seventeen public text styles, each pairing a font size and line height in sp
 * with one of four weight constants and that family. Every style passes the same leading 0L and
 * trailing 16646105, so the styles differ only in size, line height and weight. Two more styles
 * are built the same way but stored nowhere.
 */
package app.ui.theme2;

import app.text.TextStyle;
import app.text.font.Font;
import app.text.font.FontFamily;
import app.text.font.FontLoader;
import app.text.font.FontWeight;
import app.resources.FontResIds;
import app.lazy.LazyKt;
import app.util.ArrayUtils;

public abstract class AppTypography {
    public static final FontFamily fontFamily;
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;
    public static final TextStyle buttonText;
    public static final TextStyle captionText;

    static {
        // Eight weights times two resources fill the sixteen slots. Each plain face sits at an
        // even index with its italic right after it, so adding a weight means growing the array.
        Font[] fonts = new Font[16];

        // Nunito Black
        fonts[0] = FontLoader.font(FontResIds.nunito_black, FontWeight.black,
            0, 12);
        // Italic entries pass 1 and 8 where the plain ones pass 0 and 12, and every pair below
        // repeats this pattern.
        fonts[1] = FontLoader.font(FontResIds.nunito_black_italic, FontWeight.black,
            1, 8);

        // Nunito Bold
        fonts[2] = FontLoader.font(FontResIds.nunito_bold, FontWeight.bold,
            0, 12);
        fonts[3] = FontLoader.font(FontResIds.nunito_bold_italic, FontWeight.bold,
            1, 8);

        // Nunito ExtraBold
        fonts[4] = FontLoader.font(FontResIds.nunito_extra_bold, FontWeight.extraBold,
            0, 12);
        fonts[5] = FontLoader.font(FontResIds.nunito_extra_bold_italic, FontWeight.extraBold,
            1, 8);

        // Nunito ExtraLight
        fonts[6] = FontLoader.font(FontResIds.nunito_extralight, FontWeight.extraLight,
            0, 12);
        fonts[7] = FontLoader.font(FontResIds.nunito_extralight_italic, FontWeight.extraLight,
            1, 8);

        // Nunito Light
        fonts[8] = FontLoader.font(FontResIds.nunito_light, FontWeight.light,
            0, 12);
        fonts[9] = FontLoader.font(FontResIds.nunito_light_italic, FontWeight.light,
            1, 8);

        // Nunito Medium
        fonts[10] = FontLoader.font(FontResIds.nunito_medium, FontWeight.medium,
            0, 12);
        fonts[11] = FontLoader.font(FontResIds.nunito_medium_italic, FontWeight.medium,
            1, 8);

        // Nunito Regular
        fonts[12] = FontLoader.font(FontResIds.nunito_regular, FontWeight.regular,
            0, 12);
        fonts[13] = FontLoader.font(FontResIds.nunito_regular_italic, FontWeight.regular,
            1, 8);

        // Nunito SemiBold
        fonts[14] = FontLoader.font(FontResIds.nunito_semibold, FontWeight.semiBold,
            0, 12);
        fonts[15] = FontLoader.font(FontResIds.nunito_semibold_italic, FontWeight.semiBold,
            1, 8);

        // Must be built before any style below, since every TextStyle takes it.
        fontFamily = new FontFamily(ArrayUtils.toList(fonts));

        // headingWeight is shared by the display and headline styles, titleLarge, titleMedium and
        // labelMedium.
        FontWeight normal = FontWeight.headingWeight;

        // displayLarge: 64sp, 65sp line height
        long sp64 = LazyKt.sp(64);
        long sp65 = LazyKt.sp(65);
        // Display sizes keep a line height just 1sp above the font size: 64/65, 45/46 and 40/41.
        displayLarge = new TextStyle(0L, sp64, normal, fontFamily, sp65, 16646105);
        // displayMedium: 45sp, 46sp line height
        long sp45 = LazyKt.sp(45);
        long sp46 = LazyKt.sp(46);
        displayMedium = new TextStyle(0L, sp45, normal, fontFamily, sp46, 16646105);
        // displaySmall: 40sp, 41sp line height
        long sp40 = LazyKt.sp(40);
        long sp41 = LazyKt.sp(41);
        displaySmall = new TextStyle(0L, sp40, normal, fontFamily, sp41, 16646105);

        // headlineLarge: 30sp, 35.8sp line height
        long sp30 = LazyKt.sp(30);
        // spDecimal is used wherever the value has a fraction, as with 35.8 here and 16.5 and 18.5
        // below.
        long sp358 = LazyKt.spDecimal(35.8);
        headlineLarge = new TextStyle(0L, sp30, normal, fontFamily, sp358, 16646105);
        // headlineMedium
        long sp28 = LazyKt.sp(28);
        long sp30b = LazyKt.sp(30);
        // 28sp text on a 30sp line height, a 2sp gap like headlineSmall's 20/22.
        headlineMedium = new TextStyle(0L, sp28, normal, fontFamily, sp30b, 16646105);
        // headlineSmall: 20sp, 22sp line height
        long sp20 = LazyKt.sp(20);
        long sp22 = LazyKt.sp(22);
        headlineSmall = new TextStyle(0L, sp20, normal, fontFamily, sp22, 16646105);

        // titleLarge: 16.5sp, 18.5sp line height
        long sp165 = LazyKt.spDecimal(16.5);
        long sp185 = LazyKt.spDecimal(18.5);
        // titleLarge is the only title style with fractional metrics: 16.5sp text on an 18.5sp
        // line.
        titleLarge = new TextStyle(0L, sp165, normal, fontFamily, sp185, 16646105);
        // titleMedium: 14sp, 16sp line height
        long sp14 = LazyKt.sp(14);
        long sp16 = LazyKt.sp(16);
        titleMedium = new TextStyle(0L, sp14, normal, fontFamily, sp16, 16646105);

        // titleSmall: 15sp, 17sp line height
        FontWeight semiLight = FontWeight.bodyWeight;
        // From here on, bodyWeight is used for titleSmall, all three body styles, labelLarge,
        // labelSmall and the two dropped styles.
        long sp15 = LazyKt.sp(15);
        long sp17 = LazyKt.sp(17);
        titleSmall = new TextStyle(0L, sp15, semiLight, fontFamily, sp17, 16646105);
        // bodyLarge: 13sp, 15sp line height
        long sp13 = LazyKt.sp(13);
        long sp15b = LazyKt.sp(15);
        bodyLarge = new TextStyle(0L, sp13, semiLight, fontFamily, sp15b, 16646105);
        // bodyMedium: 12sp, 15sp line height
        long sp12 = LazyKt.sp(12);
        long sp15c = LazyKt.sp(15);
        bodyMedium = new TextStyle(0L, sp12, semiLight, fontFamily, sp15c, 16646105);
        // bodySmall: 22sp, 24sp line height
        long sp22b = LazyKt.sp(22);
        long sp24 = LazyKt.sp(24);
        bodySmall = new TextStyle(0L, sp22b, semiLight, fontFamily, sp24, 16646105);

        // labelLarge: 16sp, 18sp line height
        long sp16b = LazyKt.sp(16);
        long sp18 = LazyKt.sp(18);
        labelLarge = new TextStyle(0L, sp16b, semiLight, fontFamily, sp18, 16646105);
        // built but not stored: 15sp, 17sp line height
        long sp15d = LazyKt.sp(15);
        long sp17d = LazyKt.sp(17);
        new TextStyle(0L, sp15d, semiLight, fontFamily, sp17d, 16646105);
        // labelMedium: 16sp, 18sp line height
        long sp16c = LazyKt.sp(16);
        long sp18c = LazyKt.sp(18);
        // labelMedium uses headingWeight, unlike labelLarge and labelSmall, though it matches
        // labelLarge's 16/18 metrics.
        labelMedium = new TextStyle(0L, sp16c, normal, fontFamily, sp18c, 16646105);
        // built but not stored: 13sp, 15sp line height
        long sp13b = LazyKt.sp(13);
        long sp15e = LazyKt.sp(15);
        new TextStyle(0L, sp13b, semiLight, fontFamily, sp15e, 16646105);
        // labelSmall: 12sp, 14sp line height
        long sp12b = LazyKt.sp(12);
        long sp14b = LazyKt.sp(14);
        labelSmall = new TextStyle(0L, sp12b, semiLight, fontFamily, sp14b, 16646105);

        // buttonText
        FontWeight thin = FontWeight.buttonWeight;
        // buttonText matches headlineSmall's 20sp size and 22sp line height; only buttonWeight
        // sets it apart.
        long sp20b = LazyKt.sp(20);
        long sp22c = LazyKt.sp(22);
        buttonText = new TextStyle(0L, sp20b, thin, fontFamily, sp22c, 16646105);


        // captionText
        FontWeight ultra = FontWeight.captionWeight;
        // captionText repeats displayMedium's 45/46 metrics, with captionWeight in place of
        // headingWeight.
        long sp45b = LazyKt.sp(45);
        long sp46c = LazyKt.sp(46);
        captionText = new TextStyle(0L, sp45b, ultra, fontFamily, sp46c, 16646105);
    }
}
