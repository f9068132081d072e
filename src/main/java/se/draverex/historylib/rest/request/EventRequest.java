/*
 * Carries the fields of an event report as plain strings: device language, app identifier, device
 * id, message, event name and time, three hms ids, and the tour language. There is no explicit
 * constructor, so a new instance starts with every field null and is filled through its setters.
 * Each getter returns whatever was last set, and nothing is validated or converted.
 */
package se.draverex.historylib.rest.request;

public class EventRequest
{
    private String deviceLanguage;
    private String appIdentifier;
    private String deviceId;
    private String message;
    private String eventName;
    /**
     * The time is kept as a string, so its format is whatever the caller sets; nothing here parses
     * it.
     */
    private String eventTime;
    private String hmsTourId;
    private String hmsAppId;
    private String hmsPlaceId;
    private String tourLanguage;


    /**
     * Getters and setters map one to one onto the fields, with no side effects, so the order of
     * calls does not matter.
     */
    public String getAppIdentifier() {
        return appIdentifier;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceLanguage() {
        return deviceLanguage;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getHmsAppId() {
        return hmsAppId;
    }

    public String getHmsPlaceId() {
        return hmsPlaceId;
    }

    public String getHmsTourId() {
        return hmsTourId;
    }

    public String getMessage() {
        return message;
    }

    public String getTourLanguage() {
        return tourLanguage;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setHmsAppId(String hmsAppId) {
        this.hmsAppId = hmsAppId;
    }

    public void setHmsPlaceId(String hmsPlaceId) {
        this.hmsPlaceId = hmsPlaceId;
    }

    public void setHmsTourId(String hmsTourId) {
        this.hmsTourId = hmsTourId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTourLanguage(String tourLanguage) {
        this.tourLanguage = tourLanguage;
    }
}
