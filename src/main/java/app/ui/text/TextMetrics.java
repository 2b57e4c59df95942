/*
 * doubleProbeText is probeText twice, joined by a newline, so it spans two lines.
 */
package app.ui.text;

import eg.m_2;

public abstract class TextMetrics {
    public static final String probeText = m_2.d0(10, "H");
    public static final String doubleProbeText = TextMetrics.probeText + "\n" + TextMetrics.probeText;
}
