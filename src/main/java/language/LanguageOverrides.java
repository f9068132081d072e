package language;

import java.util.HashMap;
import java.util.Map;

/**
 * Display names for the language codes Locale cannot name.
 */
public class LanguageOverrides {
    public static final Map<String, String> mLanguageOverride = new HashMap<>();

    static {
        mLanguageOverride.put("easy-sv", "Lättläst svenska");
        mLanguageOverride.put("sgn-SE", "Svenskt teckenspråk");
        mLanguageOverride.put("syn-se", "Syntolkning");
    }
}
