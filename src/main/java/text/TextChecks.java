/*
 * Reports whether a non-null string is empty once trimmed.
 */
package text;

public class TextChecks {
    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }
}
