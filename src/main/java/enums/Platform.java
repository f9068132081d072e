package enums;

/**
 * Device type sent when registering a device for push messages.
 */
public enum Platform {
    ANDROID
}
