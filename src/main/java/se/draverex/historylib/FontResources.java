/*
 * Integer constants named after font families and weights, kept as static finals in an abstract
 * class and read by name; values rise by one per field in listed order.
 */
package se.draverex.historylib;

public abstract class FontResources
{
    public static final int noto=2131230720;
    public static final int noto_sans_medium=2131230721;
    public static final int noto_sans_ui_bold=2131230722;
    public static final int noto_sans_ui_bold_italic=2131230723;
    public static final int noto_sans_ui_italic=2131230724;
    public static final int noto_sans_ui_regular=2131230725;
    public static final int roboto=2131230726;
    public static final int roboto_bold=2131230727;
    public static final int roboto_medium=2131230728;
    public static final int roboto_regular=2131230729;
}
