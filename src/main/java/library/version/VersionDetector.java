package library.version;

import kotlin.KotlinVersion;

/**
 * Utility for reading the version from {@link KotlinVersion}, if that class is present.
 */
public abstract class VersionDetector {

  /**
   * @return The version, or null if the class is missing.
   */
  public static String detectVersion() {
    // If KotlinVersion is absent at runtime, touching it throws NoClassDefFoundError, which is
    // reported as null.
    try {
      return KotlinVersion.CURRENT.toString();
    } catch (final NoClassDefFoundError e) {
      return null;
    }
  }
}
