/*
 * Shows an about screen. On view creation it inflates the binding, wires two click handlers and
 * writes the app's version name and code into a text field. One handler opens the system
 * app-details settings page for this package; the other opens a web page through a view intent.
 * The binding exists only between onCreateView and onDestroyView, and the handlers rely on that.
 */
package se.draverex.historylib.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.SettingsDetailsFragmentBinding;

public class AboutFragment extends Fragment {
    private SettingsDetailsFragmentBinding binding;

    /**
     * Builds the label as the name followed by the code in parentheses: name "2.1" and code 14
     * give "2.1(14)". If the package lookup throws, the defaults remain and the label is "(-1)".
     */
    private void showBuildNumber() {
        int version = -1;
        String name = "";
        try {
            version = getContext().getApplicationContext().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
            name = getContext().getApplicationContext().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        String versionString = name + "(" + version +")";

        binding.buildNumber.setText(versionString);
    }

    private void onAppSettingsClick(View view) {
        Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        i.setData(uri);
        // The settings screen is started in its own task rather than on top of this activity's
        // back stack.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    private void onPrivacyPolicyClick(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tourguide.example/privacy-policy/"));
        startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingsDetailsFragmentBinding.inflate(inflater);

        binding.privacyPolicy.setOnClickListener(this::onPrivacyPolicyClick);
        binding.appSettings.setOnClickListener(this::onAppSettingsClick);
        showBuildNumber();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null;
    }
}
