/*
 * Full data for one tour: map style and icon settings, camera and zoom, track drawing, quiz texts
 * and levels, competition settings, file metadata, places and HTML content. It ties the model
 * together: places holds Place items, contentMap maps keys to FileInfo, competitionConfig maps
 * keys to CompetitionConfig, and quizLanguageLevels maps keys to lists of LevelInfo. Its fields
 * carry Gson naming, as SerializedName shows, and its collections start empty and are returned
 * live.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import types.GpsStatus;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TourDetails {
  private Map<String, String> attributes = new HashMap();
  private Map<String, CompetitionConfig> competitionConfig = new HashMap();
  private String css;
  /**
   * Keys map to FileInfo records; get returns null for a key that is absent.
   */
  private Map<String, FileInfo> contentMap = new HashMap();
  private GpsStatus gpsStatus;
  private int guideSizeInMB;
  /**
   * Gson binds the JSON key qrScannerEnabled to this field; without the annotation, default naming
   * would look for the key isQrScannerEnabled instead.
   */
  @SerializedName("qrScannerEnabled")
  private boolean isQrScannerEnabled;
  private String hmsTourId;
  private Map<String, String> htmlContent = new HashMap();
  private Map<String, String> introduction = new HashMap();
  /**
   * A double bearing with no range check; it reads 0.0 until set.
   */
  private double initialCameraBearing;
  /**
   * Each key maps to a list of strings rather than a single value.
   */
  private Map<String, List<String>> languageContent = new HashMap();
  private Date lastModified;
  /**
   * A plain int zoom with no bounds check; it reads 0 until set.
   */
  private int mapZoomLevel;
  private String mapboxStyleUrl;
  private String mapiconActiveColor;
  private String mapiconActiveContentId;
  private String mapiconColor;
  private String mapiconContentId;
  private String mapiconNextColor;
  private String mapiconNextContentId;
  private String mapiconVisitedColor;
  private String mapiconVisitedContentId;
  private Map<String, String> outroHtmlContent = new HashMap();
  /**
   * A LinkedList, so callers of getPlaces that index by position pay linear time for each get;
   * iterating avoids that cost.
   */
  private List<Place> places = new LinkedList();
  /**
   * Each key holds an ordered list of LevelInfo name and color pairs.
   */
  private Map<String, List<LevelInfo>> quizLanguageLevels = new HashMap();
  private Map<String, String> quizSettingsHtml = new HashMap();
  private Map<String, String> quizShareInstructions = new HashMap();
  private Map<String, String> quizStandingsHtml = new HashMap();
  private boolean remoteControlOnly;
  private Map<String, String> sound = new HashMap();
  private String trackColor;
  private String trackId;
  private int trackWidth;
  private Map<String, String> titles = new HashMap();
  private int version;
  private boolean voucherEnabled;

  public String getTrackId() {
    return this.trackId;
  }

  /**
   * Reads the annotated field, so JSON binding survives a rename of the Java field only while the
   * annotation stays in place.
   */
  public boolean isQrScannerEnabled() {
    return this.isQrScannerEnabled;
  }

  public Map<String, String> getAttributes() {
    return this.attributes;
  }

  public Map<String, CompetitionConfig> getCompetitionConfig() {
    return this.competitionConfig;
  }

  public Map<String, FileInfo> getContentMap() {
    return this.contentMap;
  }

  public String getCss() {
    return this.css;
  }

  public GpsStatus getGpsStatus() {
    return this.gpsStatus;
  }

  public String getHmsTourId() {
    return this.hmsTourId;
  }

  public Map<String, String> getHtmlContent() {
    return this.htmlContent;
  }

  public double getInitialCameraBearing() {
    return this.initialCameraBearing;
  }

  public Map<String, List<String>> getLanguageContent() {
    return this.languageContent;
  }

  public Date getLastModified() {
    return this.lastModified;
  }

  public int getMapZoomLevel() {
    return this.mapZoomLevel;
  }

  public String getMapboxStyleUrl() {
    return this.mapboxStyleUrl;
  }

  public String getMapiconActiveColor() {
    return this.mapiconActiveColor;
  }

  public String getMapiconActiveContentId() {
    return this.mapiconActiveContentId;
  }

  public String getMapiconColor() {
    return this.mapiconColor;
  }

  public String getMapiconContentId() {
    return this.mapiconContentId;
  }

  public String getMapiconNextColor() {
    return this.mapiconNextColor;
  }

  public String getMapiconNextContentId() {
    return this.mapiconNextContentId;
  }

  public String getMapiconVisitedColor() {
    return this.mapiconVisitedColor;
  }

  public String getMapiconVisitedContentId() {
    return this.mapiconVisitedContentId;
  }

  public Map<String, String> getOutroHtmlContent() {
    return this.outroHtmlContent;
  }

  /**
   * Returns the live list, so adding or removing places through it changes this tour.
   */
  public List<Place> getPlaces() {
    return this.places;
  }

  public Map<String, List<LevelInfo>> getQuizLanguageLevels() {
    return this.quizLanguageLevels;
  }

  public Map<String, String> getQuizShareInstructions() {
    return this.quizShareInstructions;
  }

  public Map<String, String> getQuizStandingsHtml() {
    return this.quizStandingsHtml;
  }

  public Map<String, String> getSound() {
    return this.sound;
  }
}
