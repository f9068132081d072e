package library.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/**
 * Utility methods for libraries to provide components.
 */
public abstract class LibraryComponents {

  /**
   * Create a component provider for LibraryInfo.
   *
   * @param libraryName The name.
   * @param versionName The version.
   * @return The component.
   */
  public static Component<?> forLibrary(final String libraryName,
                                            final String versionName) {
    // The LibraryInfo is built right away, when this method runs, not when the container resolves
    // the component.
    return Component.intoSet(LibraryInfo.create(libraryName, versionName), LibraryInfo.class);
  }

  /**
   * Create a component provider for LibraryInfo.
   *
   * @param libraryName    The name.
   * @param valueExtractor Extract the value.
   * @return The component.
   */
  public static Component<?> forLibraryWithContext(final String libraryName,
                                                       final ValueExtractor valueExtractor) {
    // This adds one element to the LibraryInfo set that LibraryUserAgent collects. The version is
    // computed only when the container runs the factory, once a Context is available.
    return Component.intoSetBuilder(LibraryInfo.class)
        .add(Dependency.required(Context.class))
        .factory(container -> createLibraryInfo(libraryName, valueExtractor, container))
        .build();
  }

  /**
   * Create the library info.
   *
   * @param libraryName    The name.
   * @param valueExtractor Extract the value.
   * @param container      The container.
   * @return The info.
   */
  private static LibraryInfo createLibraryInfo(final String libraryName,
                                               final ValueExtractor valueExtractor,
                                               final ComponentContainer container) {
    // The extractor receives the Context as a plain Object. Whatever string it returns becomes the
    // version.
    return LibraryInfo.create(libraryName, valueExtractor.extract((Context) container.get(Context.class)));
  }

  /**
   * Extracts a value from an object.
   */
  public interface ValueExtractor {
    /**
     * Extracts a value from the object.
     *
     * @param object The object.
     * @return The value.
     */
    String extract(Object object);
  }
}
