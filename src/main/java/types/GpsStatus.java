package types;

/**
 * Whether a tour needs the device position. Gson reads it by name, and Room stores the name.
 */
public enum GpsStatus {
    REQUIRED,
    OPTIONAL,
    DISABLED
}
