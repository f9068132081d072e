package se.draverex.historylib.rest.request;

/**
 * Body of the request that removes a device's push registration.
 */
public class DeviceDeletion
{
    private String deviceId;

    public DeviceDeletion(String deviceId)
    {
        this.deviceId = deviceId;
    }
}
