/*
 * Mutable data holder for one place of a tour, with a getter and a setter for each field and no
 * logic beyond storing and returning values. Primitive fields read as 0, 0.0 or false until set,
 * while Strings and placeTypeId read as null; among the reference fields only openAfterList starts
 * non-null.
 */
package app.model;

import types.PlaceType;

import java.util.ArrayList;

public class Place {

  /**
   * Initialized here so a new place returns an empty list rather than null; the live-list rule on
   * getOpenAfterList holds only until setOpenAfterList swaps in another list.
   */
  private ArrayList<String> openAfterList = new ArrayList<>();
  private String activationAreaBorderColor;
  private String activationAreaColor;
  private String audioPlayerMode;
  private boolean autoPlay;
  private int compPoints;
  private boolean dominant;
  private String eitherHmsPlaceId;
  /**
   * fadeSfxVolume, sfxFade and sfxVolumeFade are three separate values with their own setters;
   * changing one leaves the others untouched, and no int here is range-checked, so a negative fade
   * is stored as given.
   */
  private int fadeSfxVolume;
  private boolean found;
  private boolean gpsPolygon;
  private String hmsPlaceId;
  private String htmlContent;
  /**
   * A primitive long, so a place that never had setId called reports 0, which cannot be told apart
   * by value from a real id of 0.
   */
  private long id;
  /**
   * The field keeps its is prefix while the accessors are isInfoPlace and setInfoPlace, so
   * bean-style tools that go by accessors see a property named infoPlace; the same holds for
   * isPlaceWithoutHTMLContent.
   */
  private boolean isInfoPlace;
  private boolean isPlaceWithoutHTMLContent;
  /**
   * Latitude and longitude are plain doubles with no range check; an unset place reads 0.0, 0.0
   * rather than missing, and a value such as 200.0 is stored unchanged.
   */
  private double latitude;
  /**
   * A bare int, not a Level object; nothing ties it to any Level id or to tourId.
   */
  private int level;
  private double longitude;
  private boolean manualOpeningAllowed;
  private String mapIconId;
  private String mapiconActiveColor;
  private String mapiconActiveContentId;
  private String mapiconNextColor;
  private String mapiconNextContentId;
  private String mapiconVisitedContentId;
  private String numpadId;
  private int orderNumber;
  /**
   * Holds a PlaceType value rather than a number, and stays null until setPlaceTypeId is called.
   */
  private PlaceType placeTypeId;
  private String polyCoords;
  private int presentationNumber;
  private int qrId;
  private String quizQuestionHtml;
  private int radius;
  private boolean remoteControlOnly;
  private String sfxAudio;
  private int sfxFade;
  private boolean sfxRepeat;
  private boolean sfxVolumeFade;
  private String sound;
  private String title;
  /**
   * Links the place to a tour only by value; setting it does not check that any Tour has that id.
   */
  private long tourId;

  public int getRadius() {
    return radius;
  }

  public boolean isSfxVolumeFade() {
    return sfxVolumeFade;
  }

  public void setSfxVolumeFade(boolean sfxVolumeFade) {
    this.sfxVolumeFade = sfxVolumeFade;
  }

  public String getSfxAudio() {
    return sfxAudio;
  }

  public void setSound(String sound) {
    this.sound = sound;
  }

  public int getSfxFade() {
    return sfxFade;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getSound() {
    return sound;
  }

  public void setTourId(long tourId) {
    this.tourId = tourId;
  }

  public String getTitle() {
    return title;
  }

  public long getTourId() {
    return tourId;
  }

  public boolean isAutoPlay() {
    return autoPlay;
  }

  public boolean isDominant() {
    return dominant;
  }

  /**
   * Returns only the stored flag; it is not derived from polyCoords or radius, which are kept
   * separately.
   */
  public boolean isGpsPolygon() {
    return gpsPolygon;
  }

  public boolean isInfoPlace() {
    return isInfoPlace;
  }

  public boolean isManualOpeningAllowed() {
    return manualOpeningAllowed;
  }

  public boolean isPlaceWithoutHTMLContent() {
    return isPlaceWithoutHTMLContent;
  }

  public boolean isRemoteControlOnly() {
    return remoteControlOnly;
  }

  public boolean isSfxRepeat() {
    return sfxRepeat;
  }

  public void setActivationAreaBorderColor(String activationAreaBorderColor) {
    this.activationAreaBorderColor = activationAreaBorderColor;
  }

  public void setActivationAreaColor(String activationAreaColor) {
    this.activationAreaColor = activationAreaColor;
  }

  public void setAudioPlayerMode(String audioPlayerMode) {
    this.audioPlayerMode = audioPlayerMode;
  }

  public void setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
  }

  public void setCompPoints(int compPoints) {
    this.compPoints = compPoints;
  }

  public void setDominant(boolean dominant) {
    this.dominant = dominant;
  }

  public void setEitherHmsPlaceId(String eitherHmsPlaceId) {
    this.eitherHmsPlaceId = eitherHmsPlaceId;
  }

  public void setFadeSfxVolume(int fadeSfxVolume) {
    this.fadeSfxVolume = fadeSfxVolume;
  }

  public void setGpsPolygon(boolean gpsPolygon) {
    this.gpsPolygon = gpsPolygon;
  }

  public void setHmsPlaceId(String hmsPlaceId) {
    this.hmsPlaceId = hmsPlaceId;
  }

  /**
   * Does not touch isPlaceWithoutHTMLContent, so a place can hold HTML while that flag is true
   * unless both are set together.
   */
  public void setHtmlContent(String htmlContent) {
    this.htmlContent = htmlContent;
  }

  public String getActivationAreaBorderColor() {
    return activationAreaBorderColor;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getActivationAreaColor() {
    return activationAreaColor;
  }

  public void setInfoPlace(boolean isInfoPlace) {
    this.isInfoPlace = isInfoPlace;
  }

  public String getAudioPlayerMode() {
    return audioPlayerMode;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public int getCompPoints() {
    return compPoints;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public String getEitherHmsPlaceId() {
    return eitherHmsPlaceId;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public int getFadeSfxVolume() {
    return fadeSfxVolume;
  }

  public void setManualOpeningAllowed(boolean manualOpeningAllowed) {
    this.manualOpeningAllowed = manualOpeningAllowed;
  }

  public String getHmsPlaceId() {
    return hmsPlaceId;
  }

  public void setMapIconId(String mapIconId) {
    this.mapIconId = mapIconId;
  }

  public String getHtmlContent() {
    return htmlContent;
  }

  public void setMapiconActiveColor(String mapiconActiveColor) {
    this.mapiconActiveColor = mapiconActiveColor;
  }

  public long getId() {
    return id;
  }

  public void setMapiconActiveContentId(String mapiconActiveContentId) {
    this.mapiconActiveContentId = mapiconActiveContentId;
  }

  public double getLatitude() {
    return latitude;
  }

  public void setMapiconNextColor(String mapiconNextColor) {
    this.mapiconNextColor = mapiconNextColor;
  }

  public int getLevel() {
    return level;
  }

  public void setMapiconNextContentId(String mapiconNextContentId) {
    this.mapiconNextContentId = mapiconNextContentId;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setMapiconVisitedContentId(String mapiconVisitedContentId) {
    this.mapiconVisitedContentId = mapiconVisitedContentId;
  }

  public String getMapIconId() {
    return mapIconId;
  }

  public void setNumpadId(String numpadId) {
    this.numpadId = numpadId;
  }

  public String getMapiconActiveColor() {
    return mapiconActiveColor;
  }

  /**
   * Stores the given list reference itself, so later edits by the caller show up in this place,
   * and passing null makes getOpenAfterList return null.
   */
  public void setOpenAfterList(ArrayList openAfterList) {
    this.openAfterList = openAfterList;
  }

  public String getMapiconActiveContentId() {
    return mapiconActiveContentId;
  }

  public void setOrderNumber(int orderNumber) {
    this.orderNumber = orderNumber;
  }

  public String getMapiconNextColor() {
    return mapiconNextColor;
  }

  public void setPlaceTypeId(PlaceType placeTypeId) {
    this.placeTypeId = placeTypeId;
  }

  public String getMapiconNextContentId() {
    return mapiconNextContentId;
  }

  public void setPlaceWithoutHTMLContent(boolean isPlaceWithoutHTMLContent) {
    this.isPlaceWithoutHTMLContent = isPlaceWithoutHTMLContent;
  }

  public String getMapiconVisitedContentId() {
    return mapiconVisitedContentId;
  }

  public void setPolyCoords(String polyCoords) {
    this.polyCoords = polyCoords;
  }

  public String getNumpadId() {
    return numpadId;
  }

  public void setPresentationNumber(int presentationNumber) {
    this.presentationNumber = presentationNumber;
  }

  /**
   * Returns the live list, so edits through it change this place.
   */
  public ArrayList<String> getOpenAfterList() {
    return openAfterList;
  }

  public void setQrId(int qrId) {
    this.qrId = qrId;
  }

  public int getOrderNumber() {
    return orderNumber;
  }

  public void setQuizQuestionHtml(String quizQuestionHtml) {
    this.quizQuestionHtml = quizQuestionHtml;
  }

  public PlaceType getPlaceTypeId() {
    return placeTypeId;
  }

  public void setRadius(int radius) {
    this.radius = radius;
  }

  public String getPolyCoords() {
    return polyCoords;
  }

  public void setRemoteControlOnly(boolean remoteControlOnly) {
    this.remoteControlOnly = remoteControlOnly;
  }

  public int getPresentationNumber() {
    return presentationNumber;
  }

  public void setSfxAudio(String sfxAudio) {
    this.sfxAudio = sfxAudio;
  }

  public int getQrId() {
    return qrId;
  }

  public void setSfxFade(int sfxFade) {
    this.sfxFade = sfxFade;
  }

  public String getQuizQuestionHtml() {
    return quizQuestionHtml;
  }

  public void setSfxRepeat(boolean sfxRepeat) {
    this.sfxRepeat = sfxRepeat;
  }
}
