/*
 * Single-method callback that receives the chosen language as a code string.
 */
package listeners;

public interface LanguageSelectionListener {
    void onLanguageSelected(String languageCode);
}
