/*
 * Read-only data for a category: image and identifier strings, a color, and title and ingress text
 * in string-keyed maps. No method here assigns a field.
 */
package app.model2;

import java.util.HashMap;
import java.util.Map;

public class Category {
    private String categoryImageAwsId;
    private String categoryImageId;
    private String color;
    private String hmsAppId;
    private String hmsCategoryId;
    /**
     * Both maps start empty, not null, and their getters return the live map, so changes made by
     * callers alter this object.
     */
    private Map<String, String> ingress = new HashMap();
    private Map<String, String> title = new HashMap();

    public String getCategoryImageAwsId() {
        return this.categoryImageAwsId;
    }

    public String getCategoryImageId() {
        return this.categoryImageId;
    }

    public String getColor() {
        return this.color;
    }

    public String getHmsAppId() {
        return this.hmsAppId;
    }

    public String getHmsCategoryId() {
        return this.hmsCategoryId;
    }

    public Map<String, String> getIngress() {
        return this.ingress;
    }

    public Map<String, String> getTitle() {
        return this.title;
    }
}
