/*
 * Holds one shared string constant, "DownloadTour".
 */
package config;

public class Constants {
    public static final String IDLING_RESOURCE_DOWNLOAD_TOUR = "DownloadTour";
}
