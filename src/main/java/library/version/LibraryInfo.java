package library.version;

/**
 * The name and version of a library.
 */
public abstract class LibraryInfo {

  static LibraryInfo create(String libraryName, String version) {
    return new LibraryInfoImpl(libraryName, version);
  }

  public abstract String getLibraryName();

  public abstract String getVersion();
}
