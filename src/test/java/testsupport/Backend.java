package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.rules.ExternalResource;

import se.draverex.historylib.database.TourDatabaseHandler;
import stubs.StubServer;

/**
 * The backend replacement from stubs/server on the port the manifest names, serving a copy of its data
 * that a test may change. Also waits for work the app finishes on other threads.
 */
public class Backend extends ExternalResource {
    public Path data;
    public StubServer server;

    @Override
    protected void before() throws IOException, ClassNotFoundException {
        new MainThreadCallbacks().before();
        data = Files.createTempDirectory("backend");
        Path source = Paths.get("stubs/server/data");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        server = new StubServer(8765, data);
        server.start();
        freshDatabase();
    }

    /** Robolectric keeps static fields between the tests of a class: drop the store of the one before. */
    public static void freshDatabase() {
        try {
            java.lang.reflect.Field instance = TourDatabaseHandler.class.getDeclaredField("databaseHandler");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper and the started services until the condition holds; fails after 20 seconds. */
    public static void await(String what, BooleanSupplier condition) {
        await(what, 20, condition);
    }

    public static void await(String what, int seconds, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Host.runServices();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
