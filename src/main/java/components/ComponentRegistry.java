package components;

import java.util.HashMap;
import java.util.Map;

import scanning.BarcodeScannerFactory;

/**
 * Holds the one instance of each registered component, looked up by its class.
 */
public class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry() {
        components.put(BarcodeScannerFactory.class, new BarcodeScannerFactory());
    }

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
