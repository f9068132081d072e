/*
 * Mutable data holder for a tour, storing each value through a plain setter and returning it
 * unchanged from a matching getter. Unset primitives read as 0, 0.0 or false, and object fields
 * read as null. It keeps map icon settings at tour level, with a base color and content id plus
 * active, next and visited variants, a wider set than Place holds.
 */
package app.model;

import state.DownloadState;

import types.GpsStatus;

import java.util.Date;

public class Tour {

  /**
   * Stored and returned exactly as given, with no check or transformation in this class.
   */
  private String compPassword;
  private String geoHuntingIcon;
  private GpsStatus gpsStatus;
  /**
   * Holds the category key only as a String; the tour keeps no Category reference, so changing a
   * category's hmsCategoryId does not update tours that carry the old value.
   */
  private String hmsCategoryId;
  private String hmsTourId;
  private String htmlContent;
  private long id;
  /**
   * initialCameraBearing and mapZoomLevel have no range checks, so an unset tour reads bearing 0.0
   * and zoom 0 rather than any map default.
   */
  private double initialCameraBearing;
  /**
   * The field keeps its is prefix but the setter is setQrScannerEnabled, so bean-style tools that
   * read accessors see a property named qrScannerEnabled.
   */
  private boolean isQrScannerEnabled;
  /**
   * A free String; no language-code format is checked.
   */
  private String language;
  /**
   * The setter stores the caller's Date object and the getter hands back that same object, so
   * calling setTime on either side changes this tour's date too.
   */
  private Date lastModifiedDate;
  /**
   * Doubles that read 0.0 when unset, indistinguishable by value from a real point at 0, 0.
   */
  private double latitude;
  private double longitude;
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
  private String outroHtmlContent;
  /**
   * A plain int; nothing here bounds it or derives it from other fields.
   */
  private int popularity;
  private String quizShareInstructions;
  private String quizStandingHtml;
  private String rewardCollect;
  private String soundId;
  private String subtitle;
  private String title;
  /**
   * A switch on tourStatus or gpsStatus throws NullPointerException while the value is still
   * unset, so such code needs a null check first.
   */
  private DownloadState tourStatus;
  private String trackPath;
  /**
   * Independent of geoHuntingIcon: the flag can be true while the icon is null, since neither
   * setter touches the other field.
   */
  private boolean useGeoHunting;
  private boolean voucherEnabled;

  public String getRewardCollect() {
    return rewardCollect;
  }

  public String getSoundId() {
    return soundId;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getTitle() {
    return title;
  }

  public DownloadState getTourStatus() {
    return tourStatus;
  }

  public String getTrackPath() {
    return trackPath;
  }

  public boolean isQrScannerEnabled() {
    return isQrScannerEnabled;
  }

  public boolean isUseGeoHunting() {
    return useGeoHunting;
  }

  public boolean isVoucherEnabled() {
    return voucherEnabled;
  }

  public void setCompPassword(String compPassword) {
    this.compPassword = compPassword;
  }

  public void setGeoHuntingIcon(String geoHuntingIcon) {
    this.geoHuntingIcon = geoHuntingIcon;
  }

  public void setGpsStatus(GpsStatus gpsStatus) {
    this.gpsStatus = gpsStatus;
  }

  public void setHmsCategoryId(String hmsCategoryId) {
    this.hmsCategoryId = hmsCategoryId;
  }

  public void setHmsTourId(String hmsTourId) {
    this.hmsTourId = hmsTourId;
  }

  public void setHtmlContent(String htmlContent) {
    this.htmlContent = htmlContent;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setInitialCameraBearing(double initialCameraBearing) {
    this.initialCameraBearing = initialCameraBearing;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setLastModifiedDate(Date lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public void setMapZoomLevel(int mapZoomLevel) {
    this.mapZoomLevel = mapZoomLevel;
  }

  public void setMapboxStyleUrl(String mapboxStyleUrl) {
    this.mapboxStyleUrl = mapboxStyleUrl;
  }

  public void setMapiconActiveColor(String mapiconActiveColor) {
    this.mapiconActiveColor = mapiconActiveColor;
  }

  public void setMapiconActiveContentId(String mapiconActiveContentId) {
    this.mapiconActiveContentId = mapiconActiveContentId;
  }

  public void setMapiconColor(String mapiconColor) {
    this.mapiconColor = mapiconColor;
  }

  public String getCompPassword() {
    return compPassword;
  }

  public void setMapiconContentId(String mapiconContentId) {
    this.mapiconContentId = mapiconContentId;
  }

  public String getGeoHuntingIcon() {
    return geoHuntingIcon;
  }

  public void setMapiconNextColor(String mapiconNextColor) {
    this.mapiconNextColor = mapiconNextColor;
  }

  public GpsStatus getGpsStatus() {
    return gpsStatus;
  }

  public void setMapiconNextContentId(String mapiconNextContentId) {
    this.mapiconNextContentId = mapiconNextContentId;
  }

  public String getHmsCategoryId() {
    return hmsCategoryId;
  }

  public void setMapiconVisitedColor(String mapiconVisitedColor) {
    this.mapiconVisitedColor = mapiconVisitedColor;
  }

  public String getHmsTourId() {
    return hmsTourId;
  }

  public void setMapiconVisitedContentId(String mapiconVisitedContentId) {
    this.mapiconVisitedContentId = mapiconVisitedContentId;
  }

  public String getHtmlContent() {
    return htmlContent;
  }

  public void setOutroHtmlContent(String outroHtmlContent) {
    this.outroHtmlContent = outroHtmlContent;
  }

  public long getId() {
    return id;
  }

  public void setPopularity(int popularity) {
    this.popularity = popularity;
  }

  public double getInitialCameraBearing() {
    return initialCameraBearing;
  }

  public void setQrScannerEnabled(boolean isQrScannerEnabled) {
    this.isQrScannerEnabled = isQrScannerEnabled;
  }

  public String getLanguage() {
    return language;
  }

  public void setQuizShareInstructions(String quizShareInstructions) {
    this.quizShareInstructions = quizShareInstructions;
  }

  public Date getLastModifiedDate() {
    return lastModifiedDate;
  }

  public void setQuizStandingHtml(String quizStandingHtml) {
    this.quizStandingHtml = quizStandingHtml;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setRewardCollect(String rewardCollect) {
    this.rewardCollect = rewardCollect;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setSoundId(String soundId) {
    this.soundId = soundId;
  }

  public int getMapZoomLevel() {
    return mapZoomLevel;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public String getMapboxStyleUrl() {
    return mapboxStyleUrl;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getMapiconActiveColor() {
    return mapiconActiveColor;
  }

  public void setTourStatus(DownloadState tourStatus) {
    this.tourStatus = tourStatus;
  }

  public String getMapiconActiveContentId() {
    return mapiconActiveContentId;
  }

  public void setTrackPath(String trackPath) {
    this.trackPath = trackPath;
  }

  public String getMapiconColor() {
    return mapiconColor;
  }

  public void setUseGeoHunting(boolean useGeoHunting) {
    this.useGeoHunting = useGeoHunting;
  }

  public String getMapiconContentId() {
    return mapiconContentId;
  }

  public void setVoucherEnabled(boolean voucherEnabled) {
    this.voucherEnabled = voucherEnabled;
  }

  public String getMapiconNextColor() {
    return mapiconNextColor;
  }

  public String getMapiconNextContentId() {
    return mapiconNextContentId;
  }

  public String getMapiconVisitedColor() {
    return mapiconVisitedColor;
  }

  public String getMapiconVisitedContentId() {
    return mapiconVisitedContentId;
  }

  public String getOutroHtmlContent() {
    return outroHtmlContent;
  }

  public int getPopularity() {
    return popularity;
  }

  public String getQuizShareInstructions() {
    return quizShareInstructions;
  }

  public String getQuizStandingHtml() {
    return quizStandingHtml;
  }
}
