package library.version;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.UserAgentPublisher;

/**
 * A user agent based on Set of {@link LibraryInfo}.
 */
public class LibraryUserAgent implements UserAgentPublisher {
  private final String libraryNames;
  private final LibraryInfoRegistry dependencies;

  LibraryUserAgent(Set<LibraryInfo> libraries, LibraryInfoRegistry dependencies) {
    // The injected set is formatted once, here, so later changes to it never reach the user agent
    // string.
    this.libraryNames = formatLibraries(libraries);
    this.dependencies = dependencies;
  }

  /**
   * Create the component that provides this user agent.
   *
   * @return The component.
   */
  public static Component<?> getComponent() {
    return Component.builder(UserAgentPublisher.class)
        .add(Dependency.setOf(LibraryInfo.class))
        .factory(LibraryUserAgent::createUserAgent)
        .build();
  }

  /**
   * Create a new LibraryUserAgent.
   *
   * @param container The component container.
   * @return The new user agent.
   */
  private static UserAgentPublisher createUserAgent(ComponentContainer container) {
    return new LibraryUserAgent(container.setOf(LibraryInfo.class), LibraryInfoRegistry.getInstance());
  }

  /**
   * Create a string from the set of Library info.
   *
   * @param libraries The set of libraries.
   * @return The string.
   */
  private static String formatLibraries(Set<LibraryInfo> libraries) {
    StringBuilder sb = new StringBuilder();
    // Each entry becomes "name/version", joined by single spaces in the set's iteration order.
    // Libraries a 1.0 and b 2.0 give "a/1.0 b/2.0"; an empty set gives "".
    for (Iterator<LibraryInfo> iter = libraries.iterator(); iter.hasNext(); ) {
      LibraryInfo library = iter.next();
      sb.append(library.getLibraryName()).append('/').append(library.getVersion());
      if (iter.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public String getUserAgent() {
    // Unlike the injected set, the registry is formatted on every call. When it is empty, no extra
    // space is appended.
    if (dependencies.getLibraries().isEmpty()) {
      return libraryNames;
    } else {
      return libraryNames + " " + formatLibraries(dependencies.getLibraries());
    }
  }
}
