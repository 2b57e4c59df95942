package app.localizable;

import C4.m_2;

import app.resources.LanguageResolver;
import app.resources.LocaleInfo;

import reflect.types.u_2;

import eg.f;

/**
 * Chooses the text field from the ordinal of the resolved LocaleInfo: 0 en, 1 es, 2 fr, 3 ja, 4
 * ptBR, 5 zhHans, 6 zhHant. Reordering the enum constants would change which field is read.
 */
public final class ColorPalette extends u_2 {
    public final LanguageResolver resolver;

    public ColorPalette(LanguageResolver resolver) {
        super(0);
        this.resolver = resolver;
    }

    // Picks the text for the resolved language; blank or missing text becomes a failure
    public final f2.c_2 resolveText(Localizable localizable) {
        String str;
        f2.c_2 extractLocalizableStringFailure;
        LocaleInfo languageCode = this.resolver.resolveLanguage();
        switch (languageCode.ordinal()) {
            case 0:
                // A null localizable yields a failure for every known language.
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
            // Any ordinal above 6 throws instead of returning a failure.
            default:
                throw new m_2();
        }

        // The failure message names the resolved language.
        if (str == null || f.u0(str)) {
            extractLocalizableStringFailure = new f2.a_2(new ExtractLocalizableStringFailure(
                    "Text is null or empty for " + languageCode));
        } else {
            extractLocalizableStringFailure = new f2.b_2(str);
        }

        return extractLocalizableStringFailure;
    }
}
