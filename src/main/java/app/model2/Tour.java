/*
 * Summary of one tour: guide image fields, category and tour ids, introduction, title, size and
 * SKU maps, position, popularity and voucher settings. The maps start empty and are returned live;
 * scalar fields keep their defaults until set.
 */
package app.model2;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Tour {
    private String guideImage;
    private String guideImageAwsId;
    private String guideImageExt;
    private String hmsCategoryId;
    private String hmsTourId;
    private Map<String, String> introduction = new HashMap();
    private Date lastModified;
    /**
     * Coordinates here are doubles, unlike the string coordinates in Place, and they read 0.0
     * until set.
     */
    private double latitude;
    private double longitude;
    private int popularity;
    /**
     * Typed as HashMap, and getSku exposes that concrete class, so changing the type alters the
     * getter's signature.
     */
    private HashMap<String, String> sku = new HashMap();
    /**
     * Sizes are stored as strings, so callers must parse them before doing arithmetic.
     */
    private Map<String, String> sizeInMB = new HashMap();
    private Map<String, String> titles = new HashMap();
    private int version;
    private boolean voucherEnabled;
    private String voucherInfo;

    public String getGuideImage() {
        return this.guideImage;
    }

    public String getGuideImageAwsId() {
        return this.guideImageAwsId;
    }

    public String getGuideImageExt() {
        return this.guideImageExt;
    }

    public String getHmsCategoryId() {
        return this.hmsCategoryId;
    }

    public String getHmsTourId() {
        return this.hmsTourId;
    }

    public Map<String, String> getIntroduction() {
        return this.introduction;
    }

    /**
     * Null when no modification time was set.
     */
    public Date getLastModified() {
        return this.lastModified;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public int getPopularity() {
        return this.popularity;
    }

    public Map<String, String> getSizeInMB() {
        return this.sizeInMB;
    }

    public HashMap<String, String> getSku() {
        return this.sku;
    }

    public Map<String, String> getTitles() {
        return this.titles;
    }

    public String getVoucherInfo() {
        return this.voucherInfo;
    }

    public boolean isVoucherEnabled() {
        return this.voucherEnabled;
    }
}
