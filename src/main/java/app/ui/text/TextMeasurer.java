/*
 * Computes a height for a given number of text lines from two measurements. Both are taken once
 * from fixed probe strings and cached in fields, with NaN meaning not measured yet, and every
 * later call reuses them. The height and values read from j are combined by u_2.a into the
 * returned long.
 */
package app.ui.text;

import B0.A_2;

import G0.n_2;

import K4.u0_2;

import O0.l_2;

import reflect.types.u_2;

public final class TextMeasurer {
    public static TextMeasurer cached;
    public float firstLineBaseline;
    public float lineSpacing;
    public final O0.b_2 density;
    public final n_2 fontFamilyResolver;
    public final l_2 layoutInput;
    public final A_2 paragraphInfo;
    public final A_2 textStyle;




    public TextMeasurer(l_2 layoutInput, A_2 textStyle, O0.b_2 density, n_2 fontFamilyResolver) {

        this.layoutInput = layoutInput;
        this.textStyle = textStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.paragraphInfo = Yf.a_2.S(textStyle, layoutInput);
        // NaN marks both values as not measured, so the first getLineOffset call triggers the
        // measurement.
        this.lineSpacing = Float.NaN;
        this.firstLineBaseline = Float.NaN;
    }

    public final long getLineOffset(int i, long j) {
        float f = this.firstLineBaseline;
        float f2 = this.lineSpacing;
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            String str = TextMetrics.probeText;
            long constraints = u_2.b(0, 0, 15);
            f = u0_2.e(str, this.paragraphInfo, constraints, this.density, this.fontFamilyResolver, null, 1, 96).b();
            String str2 = TextMetrics.doubleProbeText;
            long constraints2 = u_2.b(0, 0, 15);
            // The spacing is the two-line probe's b() value minus the one-line value, which is the
            // amount one more line adds.
            f2 = u0_2.e(str2, this.paragraphInfo, constraints2, this.density, this.fontFamilyResolver, null, 2, 96).b() - f;
            this.firstLineBaseline = f;
            this.lineSpacing = f2;
        }
        int minHeight = 0;
        if (i != 1) {
            // Example: a baseline of 20 and a spacing of 16 with i = 3 give 2*16 + 20 = 52 before
            // conversion. A negative result falls back to 0, and any value above O0.a_2.g(j) is
            // capped to it.
            int height = Yf.a_2.U((((float) (i - 1)) * f2) + f);
            if (height >= 0) {
                minHeight = height;
            }
            int g = O0.a_2.g(j);
            if (minHeight > g) {
                minHeight = g;
            }
        } else {
            minHeight = O0.a_2.i(j);
        }
        return u_2.a(O0.a_2.j(j), O0.a_2.h(j), minHeight, O0.a_2.g(j));
    }
}
