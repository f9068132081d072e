package library.version;

import java.util.HashSet;
import java.util.Set;

/**
 * Libraries registered for the user agent outside the component container.
 */
public class LibraryInfoRegistry {
  private static final LibraryInfoRegistry INSTANCE = new LibraryInfoRegistry();
  private final Set<LibraryInfo> libraries = new HashSet<>();

  public static LibraryInfoRegistry getInstance() {
    return INSTANCE;
  }

  Set<LibraryInfo> getLibraries() {
    return libraries;
  }
}
