package enums;

/**
 * Content type groups of tour media files (FileInfo.contentTypeGroup).
 */
public enum MediaType {
    SOUND,
    VIDEO
}
