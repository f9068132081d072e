/*
 * Integer constants, one per named entry, with values rising by one in listed order, so no two
 * names share a value. Several names carry suffixes such as _2, _ver_3 and _old beside related
 * entries.
 */
package se.draverex.historylib;

public abstract class StringResources
{
    public static final int download_spinner_fixed_text=2131886080;
    public static final int download_spinner_loop=2131886081;
    public static final int download_status_spinner_percentage_2=2131886082;
    public static final int download_status_ver_3=2131886083;
    /**
     * Code selects an entry only by its field name; the shown code gives the number no other
     * meaning.
     */
    public static final int firebase_common_keep=2131886084;
    public static final int geojson_test=2131886085;
    public static final int logo_animation_test_2=2131886086;
    public static final int mapbox_empty=2131886087;
    public static final int onboarding_checkmark=2131886088;
    public static final int onboarding_headphones=2131886089;
    public static final int onboarding_headphones_white_old=2131886090;
    public static final int pac_man_loading=2131886091;
    public static final int second_of_silence=2131886092;
}
