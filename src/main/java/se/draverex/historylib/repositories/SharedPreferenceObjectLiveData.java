/*
 * Object-typed SharedPreferenceLiveData whose read hook returns null for every key, so active
 * observers receive null.
 */
package se.draverex.historylib.repositories;

import android.content.SharedPreferences;

public class SharedPreferenceObjectLiveData extends SharedPreferenceLiveData<Object> {

    public SharedPreferenceObjectLiveData(SharedPreferences sharedPrefs, String key, Object defValue) {
        super(sharedPrefs, key, defValue);
    }

    @Override
    Object getValueFromPreferences(String key, Object defValue) {
        return null;
    }
}
