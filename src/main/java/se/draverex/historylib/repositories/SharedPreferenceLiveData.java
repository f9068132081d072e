/*
 * Exposes one SharedPreferences key as LiveData. When the first observer becomes active, onActive
 * reads the value through the subclass hook and registers a change listener. The listener re-reads
 * the value whenever that key changes. onInactive unregisters the listener, so nothing is read
 * while no one observes. Subclasses only decide how the typed value is read.
 */
package se.draverex.historylib.repositories;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.LiveData;

public abstract class SharedPreferenceLiveData<T> extends LiveData<T> {
    private static final String TAG = "SharedPreferenceLiveData";
    SharedPreferences sharedPrefs;
    String key;
    /**
     * Value the subclass hook falls back to when the key is absent.
     */
    public T defValue;

    public SharedPreferenceLiveData(SharedPreferences sharedPrefs, String key, T defValue) {
        this.sharedPrefs = sharedPrefs;
        this.key = key;
        this.defValue = defValue;
    }

    /**
     * Kept in a field because unregistering needs the same listener instance that was registered.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {

                @Override
                public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                    Log.d(TAG, "onSharedPreferenceChanged: " + key);
                    // The parameter shadows the field, so the outer key is named explicitly. A
                    // null key never equals it and is ignored.
                    if (SharedPreferenceLiveData.this.key.equals(key)) {
                        Log.d(TAG, "onSharedPreferenceChanged: data: " + getValueFromPreferences(key, defValue) );
                        setValue(getValueFromPreferences(key, defValue));
                    }
                }
            };

    /**
     * Called from onActive to get the value from preferences based on parameters.
     */
    abstract T getValueFromPreferences(String key, T defValue);

    @Override
    protected void onActive() {
        super.onActive();
        Log.d(TAG, "onActive: key: " + key);
        Log.d(TAG, "onActive: value " +  getValueFromPreferences(key, defValue));
        // The value is read before the listener is registered, so a newly active observer gets the
        // stored value at once.
        setValue(getValueFromPreferences(key, defValue));
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    @Override
    protected void onInactive() {
        Log.d(TAG, "onInactive: key: " + key);
        // The listener is removed before the superclass call, so no change notifications reach an
        // inactive instance.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
        super.onInactive();
    }
}
