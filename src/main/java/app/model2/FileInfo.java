/*
 * Read-only description of a stored file: identifiers, content type and group, extension, name,
 * checksum, size and modification time.
 */
package app.model2;

import java.util.Date;

public class FileInfo {
    private String amazonFileId;
    private String contentType;
    private String contentTypeGroup;
    private String ext;
    private String hmsContentId;
    private Date lastModified;
    /**
     * A long, so sizes past the int limit of about 2 GB still fit; it reads 0 until set.
     */
    private long length;
    private String md5;
    private String name;

    public String getAmazonFileId() {
        return this.amazonFileId;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getContentTypeGroup() {
        return this.contentTypeGroup;
    }

    public String getExt() {
        return this.ext;
    }

    public String getHmsContentId() {
        return this.hmsContentId;
    }

    public long getLength() {
        return this.length;
    }

    public String getName() {
        return this.name;
    }
}
