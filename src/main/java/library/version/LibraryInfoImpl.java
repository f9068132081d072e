/*
 * Immutable value holding a library name and version, both required non-null; equality and hashing
 * use both fields.
 */
package library.version;

final class LibraryInfoImpl extends LibraryInfo {
  private final String libraryName;
  private final String version;

  LibraryInfoImpl(String libraryName, String version) {
    // libraryName is checked first, so when both are null the message names libraryName.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    } else {
      this.libraryName = libraryName;
      if (version == null) {
        throw new NullPointerException("Null version");
      } else {
        this.version = version;
      }
    }
  }

  @Override
  public String getLibraryName() {
    return this.libraryName;
  }

  @Override
  public String getVersion() {
    return this.version;
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof LibraryInfo) {
      LibraryInfo that = (LibraryInfo) o;
      return this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion());
    } else {
      return false;
    }
  }

  public int hashCode() {
    // Multiplies by 1000003 and XORs each field hash in turn, giving ((1 * 1000003) ^ nameHash) *
    // 1000003 ^ versionHash, with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= this.version.hashCode();
    return h$;
  }
}
