package testsupport;

import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;

/**
 * On a device Retrofit hands call results to the main thread: its platform check reads the VM name
 * ("Dalvik"). On this JVM it would hand them to OkHttp's threads instead. Retrofit's platform is set
 * up here as on a device, once per sandbox, before the test's first call (Backend does it for every test).
 */
public class MainThreadCallbacks extends ExternalResource {
    @Override
    protected void before() throws ClassNotFoundException {
        ClassLoader loader = MainThreadCallbacks.class.getClassLoader();
        // OkHttp reads the VM name too: its platform is set up first, as the JVM's.
        Class.forName("okhttp3.internal.platform.Platform", true, loader);
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class<?> platform = Class.forName("retrofit2.Platform", true, loader);
            Field executor = platform.getDeclaredField("callbackExecutor");
            executor.setAccessible(true);
            if (executor.get(null) == null) {
                throw new AssertionError("Retrofit was set up before the main-thread delivery");
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
