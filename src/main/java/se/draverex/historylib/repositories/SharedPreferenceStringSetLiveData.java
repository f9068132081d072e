/*
 * Specializes SharedPreferenceLiveData for string-set preferences. Each read goes to getStringSet
 * with the given key and default. Observers receive the stored set, or defValue when the key is
 * missing.
 */
package se.draverex.historylib.repositories;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.Set;

public class SharedPreferenceStringSetLiveData extends SharedPreferenceLiveData<Set<String>> {

    private static final String TAG = "SharedPreferenceStringS";

    public SharedPreferenceStringSetLiveData(SharedPreferences sharedPrefs, String key, Set<String> defValue) {
        super(sharedPrefs, key, defValue);
    }

    @Override
    Set<String> getValueFromPreferences(String key, Set<String> defValue) {
        return getStringSetFromPreferences(key, defValue);
    }

    Set<String> getStringSetFromPreferences(String key, Set<String> defValue) {
        Log.d(TAG, "getValueFromPreferences: key: " + key);
        // Callers must not modify the set that getStringSet returns.
        return sharedPrefs.getStringSet(key, defValue);
    }

}
