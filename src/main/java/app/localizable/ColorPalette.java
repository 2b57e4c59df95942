/*
 * Picks a Localizable's text for the language that a LanguageResolver reports and returns it as an
 * either-style Result. The ordinal of the resolved language selects one of seven fields. A null
 * Localizable, a null field or blank text each ends in an EitherLeft holding an
 * ExtractLocalizableStringFailure; anything else ends in an EitherRight holding the string.
 */
package app.localizable;

import app.resources.LanguageResolver;
import app.resources.LocaleInfo;

import either.EitherLeft;
import either.EitherRight;
import either.Result;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ColorPalette extends Lambda {
    public final LanguageResolver resolver;

    public ColorPalette(LanguageResolver resolver) {
        super(0);
        this.resolver = resolver;
    }

    // Picks the text for the resolved language; blank or missing text becomes a failure
    public final Result resolveText(Localizable localizable) {
        String str;
        Result extractLocalizableStringFailure;
        // The language is read again on every call, so the next lookup reflects any change in the
        // resolver's answer.
        LocaleInfo languageCode = this.resolver.resolveLanguage();
        // Ordinals 0 to 6 map in order to en, es, fr, ja, ptBR, zhHans and zhHant. For example,
        // ordinal 3 reads the ja field, and a null localizable leaves str null.
        switch (languageCode.ordinal()) {
            case 0:
                if (localizable != null) {
                    str = localizable.en;
                    break;
                }
                str = null;
                break;
            case 1:
                if (localizable != null) {
                    str = localizable.es;
                    break;
                }
                str = null;
                break;
            case 2:
                if (localizable != null) {
                    str = localizable.fr;
                    break;
                }
                str = null;
                break;
            case 3:
                if (localizable != null) {
                    str = localizable.ja;
                    break;
                }
                str = null;
                break;
            case 4:
                if (localizable != null) {
                    str = localizable.ptBR;
                    break;
                }
                str = null;
                break;
            case 5:
                if (localizable != null) {
                    str = localizable.zhHans;
                    break;
                }
                str = null;
                break;
            case 6:
                if (localizable != null) {
                    str = localizable.zhHant;
                    break;
                }
                str = null;
                break;
            // An ordinal outside 0 to 6 throws NoWhenBranchMatchedException instead of returning
            // an EitherLeft.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // isBlank treats whitespace-only text as missing. "  " gives an EitherLeft, while " a "
        // gives an EitherRight that holds the untrimmed string.
        if (str == null || StringsKt.isBlank(str)) {
            extractLocalizableStringFailure = new EitherLeft(new ExtractLocalizableStringFailure(
                    "Text is null or empty for " + languageCode));
        } else {
            extractLocalizableStringFailure = new EitherRight(str);
        }

        return extractLocalizableStringFailure;
    }
}
