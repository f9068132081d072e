/*
 * Describes one place: position, activation area, map icons, audio and effect settings, quiz data
 * and text, with most text held in string-keyed maps. Quiz levels reuse PlaceLevel, so a Place
 * links each key to a list of levels and their questions. Every collection starts empty and is
 * returned live by its getter. No method here writes a field, so scalar fields read as null, 0 or
 * false until something sets them.
 */
package app.model2;

import android.location.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Place {
    private String activationAreaBorderColor;
    private String activationAreaColor;
    private String audioPlayer;
    private boolean autoPlay;
    private int compPoints;
    private boolean dominant;
    private String eitherHmsPlaceId;
    private int fadeSfxVolume;
    private boolean gpsPolygon;
    private boolean gpsSFXrepeat;
    private boolean gpsVolumeFade;
    private String hmsPlaceId;
    private boolean isInfoPoint;
    /**
     * Latitude and longitude are kept as strings, so callers must parse them into numbers and
     * handle null or malformed text themselves.
     */
    private String latitude;
    private Location location;
    private String longitude;
    private boolean manualOpeningAllowed;
    private String mapicon;
    private String mapiconActiveColor;
    private String mapiconActiveContentId;
    private String mapiconNextColor;
    private String mapiconNextContentId;
    private String mapiconVisitedContentId;
    private String numpadId;
    /**
     * Declared as ArrayList rather than List, and the getter returns that concrete type, so
     * changing the collection type changes the public signature.
     */
    private ArrayList<String> openAfterList = new ArrayList();
    private int ordernumber;
    private int parentId;
    private int placeTypeId;
    private boolean placeWithoutHTMLContent;
    /**
     * Each key maps to a list of PlaceLevel entries, and each entry holds a level name, a color
     * and its own quiz question.
     */
    private Map<String, List<PlaceLevel>> placeQuizLevel = new HashMap();
    /**
     * The polygon coordinates are held as a single string, which this class never parses.
     */
    private String polyCoords;
    private int qrid;
    /**
     * A plain int with no unit conversion or range check; it reads 0 until set.
     */
    private int radius;
    private boolean remoteControlOnly;
    private Map<String, String> sfx = new HashMap();
    private int sfxFade;
    private Map<String, String> sound = new HashMap();
    private Map<String, String> htmlContent = new HashMap();
    private Map<String, String> renderedHtmlContent = new HashMap();
    private Map<String, String> title = new HashMap();
    private Map<String, String> attributes = new HashMap();
    /**
     * Quiz text here is a plain string map, kept apart from the structured questions inside
     * placeQuizLevel.
     */
    private Map<String, String> quizQuestion = new HashMap();

    public Map<String, String> getSfx() {
        return this.sfx;
    }

    public int getSfxFade() {
        return this.sfxFade;
    }

    public Map<String, String> getSound() {
        return this.sound;
    }

    public Map<String, String> getTitle() {
        return this.title;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public boolean isDominant() {
        return this.dominant;
    }

    public boolean isGpsPolygon() {
        return this.gpsPolygon;
    }

    public boolean isGpsSFXrepeat() {
        return this.gpsSFXrepeat;
    }

    public boolean isGpsVolumeFade() {
        return this.gpsVolumeFade;
    }

    /**
     * The getter keeps the field's own is-prefixed name, so isInfoPoint reads the boolean
     * isInfoPoint directly.
     */
    public boolean isInfoPoint() {
        return this.isInfoPoint;
    }

    public boolean isManualOpeningAllowed() {
        return this.manualOpeningAllowed;
    }

    public boolean isPlaceWithoutHTMLContent() {
        return this.placeWithoutHTMLContent;
    }

    public boolean isRemoteControlOnly() {
        return this.remoteControlOnly;
    }

    public String getActivationAreaBorderColor() {
        return this.activationAreaBorderColor;
    }

    public String getActivationAreaColor() {
        return this.activationAreaColor;
    }

    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    public String getAudioPlayer() {
        return this.audioPlayer;
    }

    public int getCompPoints() {
        return this.compPoints;
    }

    /**
     * Returns eitherHmsPlaceId, a field separate from hmsPlaceId; the two are stored and read
     * independently.
     */
    public String getEitherHmsPlaceId() {
        return this.eitherHmsPlaceId;
    }

    public int getFadeSfxVolume() {
        return this.fadeSfxVolume;
    }

    public String getHmsPlaceId() {
        return this.hmsPlaceId;
    }

    public Map<String, String> getHtmlContent() {
        return this.htmlContent;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getMapicon() {
        return this.mapicon;
    }

    public String getMapiconActiveColor() {
        return this.mapiconActiveColor;
    }

    public String getMapiconActiveContentId() {
        return this.mapiconActiveContentId;
    }

    public String getMapiconNextColor() {
        return this.mapiconNextColor;
    }

    public String getMapiconNextContentId() {
        return this.mapiconNextContentId;
    }

    public String getMapiconVisitedContentId() {
        return this.mapiconVisitedContentId;
    }

    public String getNumpadId() {
        return this.numpadId;
    }

    /**
     * Hands out the mutable list itself, so callers that add or remove entries change this place.
     */
    public ArrayList<String> getOpenAfterList() {
        return this.openAfterList;
    }

    public int getOrdernumber() {
        return this.ordernumber;
    }

    /**
     * Returns the live map; get on a missing key yields null, not an empty list.
     */
    public Map<String, List<PlaceLevel>> getPlaceQuizLevel() {
        return this.placeQuizLevel;
    }

    public int getPlaceTypeId() {
        return this.placeTypeId;
    }

    public String getPolyCoords() {
        return this.polyCoords;
    }

    public int getQrid() {
        return this.qrid;
    }

    public Map<String, String> getQuizQuestion() {
        return this.quizQuestion;
    }

    public int getRadius() {
        return this.radius;
    }
}
