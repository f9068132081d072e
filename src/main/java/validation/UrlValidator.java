package validation;

import java.net.URI;
import java.net.URISyntaxException;

public class UrlValidator {
    /**
     * True for a URI with a scheme, such as https://… or mapbox://styles/…; false for null, empty
     * or malformed text.
     */
    public static boolean isValid(String url) {
        if (url == null) {
            return false;
        }
        try {
            return new URI(url).getScheme() != null;
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
