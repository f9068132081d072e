/*
 * Loads Typeface objects from the app's assets and caches them by asset path, so each font file is
 * read once per process and reused across text views. The apply methods resolve a path through the
 * same cache and set it on a TextView; the constants are the asset paths callers pass in.
 */
package se.draverex.historylib;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.Hashtable;

public class FontCache {
    /**
     * Resolves to the Roboto Bold path; the qualified name is needed because a simple-name forward
     * reference to a later constant is not allowed in a field initializer.
     */
    public static final String FONT_TITLE = FontCache.FONT_ROBOTO_BOLD;
    public static final String FONT_ARIAL = "fonts/arial.ttf";
    public static final String FONT_ROBOTO_ITALIC = "fonts/Roboto-Italic.ttf";
    public static final String FONT_ROBOTO_BOLD = "fonts/Roboto-Bold.ttf";
    public static final String FONT_ROBOTO_BOLD_ITALIC = "fonts/Roboto-BoldItalic.ttf";
    public static final String FONT_SCRIPT_MT_BOLD = "fonts/ScriptMTBold.ttf";
    public static final String FONT_SHOWCARD_GOTHIC = "fonts/Showcard_Gothic.ttf";
    public static final String FONT_ROBOTO_REGULAR = "fonts/Roboto-Regular.ttf";
    private static final Hashtable<String, Typeface> cCache = new Hashtable<String, Typeface>();


    public static Typeface getTypeface(Context context, String font) {
        // The lock makes the get, create and put one step, so two threads asking for the same
        // uncached font create it only once.
        synchronized (cCache) {
            Typeface tf = cCache.get(font);

            if (tf == null) {
                tf = Typeface.createFromAsset(context.getAssets(), font);
                cCache.put(font, tf);
            }
            return tf;
        }
    }

    public static void applyTitleFont(TextView tv) {
        applyFont(tv, FONT_TITLE);
    }

    public static void applyFont(TextView tv, String fontPath) {
        // Fonts are looked up through the application context's assets, whatever activity owns the
        // view.
        tv.setTypeface(getTypeface(tv.getContext().getApplicationContext(), fontPath));
    }
}
