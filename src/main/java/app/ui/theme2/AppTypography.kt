package app.ui.theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.resources.FontResIds

object AppTypography {
    @JvmField val fontFamily: FontFamily
    @JvmField val displayLarge: TextStyle
    @JvmField val displayMedium: TextStyle
    @JvmField val displaySmall: TextStyle
    @JvmField val headlineLarge: TextStyle
    @JvmField val headlineMedium: TextStyle
    @JvmField val headlineSmall: TextStyle
    @JvmField val titleLarge: TextStyle
    @JvmField val titleMedium: TextStyle
    @JvmField val titleSmall: TextStyle
    @JvmField val bodyLarge: TextStyle
    @JvmField val bodyMedium: TextStyle
    @JvmField val bodySmall: TextStyle
    @JvmField val labelLarge: TextStyle
    @JvmField val labelMedium: TextStyle
    @JvmField val labelSmall: TextStyle
    @JvmField val buttonText: TextStyle
    @JvmField val captionText: TextStyle

    /** The same style as [captionText]. */
    val caption: TextStyle get() = captionText

    /** The same style as [bodySmall]. */
    val small: TextStyle get() = bodySmall

    init {
        // Sixteen slots. Each weight fills an upright slot at an even index and its italic at the
        // next odd one. Upright entries pass FontStyle.Normal and italic ones FontStyle.Italic. Keep that pairing,
        // and grow the array when adding a weight.
        val fonts = arrayOfNulls<Font>(16)

        // Nunito Black
        fonts[0] = Font(FontResIds.nunito_black, FontWeight.Black,
            FontStyle.Normal)
        fonts[1] = Font(FontResIds.nunito_black_italic, FontWeight.Black,
            FontStyle.Italic)

        // Nunito Bold
        fonts[2] = Font(FontResIds.nunito_bold, FontWeight.Bold,
            FontStyle.Normal)
        fonts[3] = Font(FontResIds.nunito_bold_italic, FontWeight.Bold,
            FontStyle.Italic)

        // Nunito ExtraBold
        fonts[4] = Font(FontResIds.nunito_extra_bold, FontWeight.ExtraBold,
            FontStyle.Normal)
        fonts[5] = Font(FontResIds.nunito_extra_bold_italic, FontWeight.ExtraBold,
            FontStyle.Italic)

        // Nunito ExtraLight
        fonts[6] = Font(FontResIds.nunito_extralight, FontWeight.ExtraLight,
            FontStyle.Normal)
        fonts[7] = Font(FontResIds.nunito_extralight_italic, FontWeight.ExtraLight,
            FontStyle.Italic)

        // Nunito Light
        fonts[8] = Font(FontResIds.nunito_light, FontWeight.Light,
            FontStyle.Normal)
        fonts[9] = Font(FontResIds.nunito_light_italic, FontWeight.Light,
            FontStyle.Italic)

        // Nunito Medium
        fonts[10] = Font(FontResIds.nunito_medium, FontWeight.Medium,
            FontStyle.Normal)
        fonts[11] = Font(FontResIds.nunito_medium_italic, FontWeight.Medium,
            FontStyle.Italic)

        // Nunito Regular
        fonts[12] = Font(FontResIds.nunito_regular, FontWeight.Normal,
            FontStyle.Normal)
        fonts[13] = Font(FontResIds.nunito_regular_italic, FontWeight.Normal,
            FontStyle.Italic)

        // Nunito SemiBold
        fonts[14] = Font(FontResIds.nunito_semibold, FontWeight.SemiBold,
            FontStyle.Normal)
        fonts[15] = Font(FontResIds.nunito_semibold_italic, FontWeight.SemiBold,
            FontStyle.Italic)

        // Built before any style below, because every TextStyle refers to this family.
        fontFamily = FontFamily(fonts.filterNotNull())

        // Despite the local name, this is the heading weight. Display, headline, titleLarge,
        // titleMedium and labelMedium all use it.
        val normal = FontWeight.ExtraBold

        // displayLarge: 64sp, 65sp line height
        val sp64 = 64.sp
        val sp65 = 65.sp
        // Every style passes 0L first and the same trailing int; only size, weight and line height
        // differ. Line height here sits 1sp above size, for example 64sp text on a 65sp line.
        displayLarge = TextStyle(fontSize = sp64, fontWeight = normal, fontFamily = fontFamily, lineHeight = sp65)
        // displayMedium: 45sp, 46sp line height
        val sp45 = 45.sp
        val sp46 = 46.sp
        displayMedium = TextStyle(fontSize = sp45, fontWeight = normal, fontFamily = fontFamily, lineHeight = sp46)
        // displaySmall: 40sp, 41sp line height
        val sp40 = 40.sp
        val sp41 = 41.sp
        displaySmall = TextStyle(fontSize = sp40, fontWeight = normal, fontFamily = fontFamily, lineHeight = sp41)

        // headlineLarge: 30sp, 35.8sp line height
        val sp30 = 30.sp
        // Fractional sizes use spDecimal and whole sizes use sp. The gap here is 35.8 - 30 =
        // 5.8sp.
        val sp358 = 35.8.sp
        headlineLarge = TextStyle(fontSize = sp30, fontWeight = normal, fontFamily = fontFamily, lineHeight = sp358)
        // headlineMedium
        val sp28 = 28.sp
        // headlineMedium uses 28sp text on a 30sp line.
        val sp30b = 30.sp
        headlineMedium = TextStyle(fontSize = sp28, fontWeight = normal, fontFamily = fontFamily, lineHeight = sp30b)
        // headlineSmall: 20sp, 22sp line height
        val sp20 = 20.sp
        val sp22 = 22.sp
        headlineSmall = TextStyle(fontSize = sp20, fontWeight = normal, fontFamily = fontFamily, lineHeight = sp22)

        // titleLarge: 16.5sp, 18.5sp line height
        val sp165 = 16.5.sp
        val sp185 = 18.5.sp
        titleLarge = TextStyle(fontSize = sp165, fontWeight = normal, fontFamily = fontFamily, lineHeight = sp185)
        // titleMedium: 14sp, 16sp line height
        val sp14 = 14.sp
        val sp16 = 16.sp
        titleMedium = TextStyle(fontSize = sp14, fontWeight = normal, fontFamily = fontFamily, lineHeight = sp16)

        // titleSmall: 15sp, 17sp line height
        val semiLight = FontWeight.SemiBold
        // titleSmall, the body styles, labelLarge and labelSmall share this body weight.
        val sp15 = 15.sp
        val sp17 = 17.sp
        titleSmall = TextStyle(fontSize = sp15, fontWeight = semiLight, fontFamily = fontFamily, lineHeight = sp17)
        // bodyLarge: 13sp, 15sp line height
        val sp13 = 13.sp
        val sp15b = 15.sp
        bodyLarge = TextStyle(fontSize = sp13, fontWeight = semiLight, fontFamily = fontFamily, lineHeight = sp15b)
        // bodyMedium: 12sp, 15sp line height
        val sp12 = 12.sp
        val sp15c = 15.sp
        bodyMedium = TextStyle(fontSize = sp12, fontWeight = semiLight, fontFamily = fontFamily, lineHeight = sp15c)
        // bodySmall: 22sp, 24sp line height
        val sp22b = 22.sp
        val sp24 = 24.sp
        bodySmall = TextStyle(fontSize = sp22b, fontWeight = semiLight, fontFamily = fontFamily, lineHeight = sp24)

        // labelLarge: 16sp, 18sp line height
        val sp16b = 16.sp
        val sp18 = 18.sp
        labelLarge = TextStyle(fontSize = sp16b, fontWeight = semiLight, fontFamily = fontFamily, lineHeight = sp18)
        // built but not stored: 15sp, 17sp line height
        val sp15d = 15.sp
        val sp17d = 17.sp
        TextStyle(fontSize = sp15d, fontWeight = semiLight, fontFamily = fontFamily, lineHeight = sp17d)
        // labelMedium: 16sp, 18sp line height
        val sp16c = 16.sp
        val sp18c = 18.sp
        labelMedium = TextStyle(fontSize = sp16c, fontWeight = normal, fontFamily = fontFamily, lineHeight = sp18c)
        // built but not stored: 13sp, 15sp line height
        val sp13b = 13.sp
        val sp15e = 15.sp
        TextStyle(fontSize = sp13b, fontWeight = semiLight, fontFamily = fontFamily, lineHeight = sp15e)
        // labelSmall: 12sp, 14sp line height
        val sp12b = 12.sp
        val sp14b = 14.sp
        labelSmall = TextStyle(fontSize = sp12b, fontWeight = semiLight, fontFamily = fontFamily, lineHeight = sp14b)

        // buttonText
        val thin = FontWeight.ExtraBold
        // buttonText uses 20sp on a 22sp line with its own button weight.
        val sp20b = 20.sp
        val sp22c = 22.sp
        buttonText = TextStyle(fontSize = sp20b, fontWeight = thin, fontFamily = fontFamily, lineHeight = sp22c)


        // captionText
        val ultra = FontWeight.Black
        // captionText uses 45sp on a 46sp line, the same size as displayMedium but with the
        // caption weight.
        val sp45b = 45.sp
        val sp46c = 46.sp
        captionText = TextStyle(fontSize = sp45b, fontWeight = ultra, fontFamily = fontFamily, lineHeight = sp46c)
    }
}
