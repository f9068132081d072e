/*
 * Pairs a language code and display name, both fixed once constructed, with a selected flag.
 */
package se.draverex.historylib.util;

/**
 * A language of the tour list's language filter.
 */
public class LanguageOption {
    private final String langCode;
    private final String name;
    private boolean selected;

    public LanguageOption(String langCode, String name, boolean selected) {
        this.langCode = langCode;
        this.name = name;
        this.selected = selected;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The only mutable field, so one instance can be toggled without being rebuilt.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
