/*
 * Holds four string values for a device: its id, a tour id, a push id and a type. The constructor
 * sets all four at once, and each can be read or replaced later through its getter and setter. No
 * value is checked, so any of them may be null.
 */
package se.draverex.historylib.rest.request;

public class Device
{
    private String deviceId;
    private String tourId;
    private String devicePushId;
    private String deviceType;


    /**
     * Arguments are stored in the order given, with no validation or copying.
     */
    public Device(String deviceId, String tourId, String devicePushId,
                  String deviceType)
    {
        this.deviceId = deviceId;
        this.tourId = tourId;
        this.devicePushId = devicePushId;
        this.deviceType = deviceType;


    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDevicePushId() {
        return devicePushId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getTourId() {
        return tourId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDevicePushId(String devicePushId) {
        this.devicePushId = devicePushId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

}
