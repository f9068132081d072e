/*
 * One news item: title, ingress, link and HTML content strings, plus a header-image map.
 */
package app.model2;

import java.util.HashMap;
import java.util.Map;

public class NewsArticle {
    private String htmlContent;
    private String ingress;
    private String link;
    /**
     * Values are typed Object, so readers must check and cast each entry.
     */
    private Map<String, Object> headerImage = new HashMap();
    private String title;

    public Map<String, Object> getHeaderImage() {
        return this.headerImage;
    }

    public String getIngress() {
        return this.ingress;
    }

    public String getLink() {
        return this.link;
    }

    public String getTitle() {
        return this.title;
    }
}
