/*
 * Preference screen loaded from XmlResources.preferences; rootKey is passed on so that a nested
 * screen is shown when a key is given.
 */
package se.draverex.historylib.fragments;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import se.draverex.historylib.XmlResources;

public final class SettingsFragment2 extends PreferenceFragmentCompat
{
    public SettingsFragment2() {
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        setPreferencesFromResource(XmlResources.preferences, rootKey);
    }
}
