/*
 * Settings screen with two text tabs over a ViewPager2 that cannot be swiped, plus a hidden tap
 * gesture on the title that toggles test mode. Each tab handler recolours both labels, underlines
 * the active one and moves the pager to page 0 or 1. secretTapEvent and registerTap share the
 * fields thisTime, prevTime and tapCount. Five title taps within 2500 ms of the first one call
 * TourUtils.toggleTestMode.
 */
package se.draverex.historylib.fragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.SettingsLayoutBinding;

import se.draverex.historylib.ColorResources;
import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.util.TourUtils;

public class SettingsFragment extends Fragment {
    /**
     * Multiplied by MAX_TAP_COUNT to give the 2500 ms window for the whole five-tap sequence.
     */
    protected static final long DOUBLE_CLICK_MAX_DELAY = 500;
    public static final String TAG = SettingsFragment.class.getSimpleName();

    /**
     * Must match the positions handled by SettingsTabAdapter.createFragment, which are 0 to 2.
     */
    private static final int NUM_PAGES = 3;

    /**
     * Uptime of the first tap in the current sequence; after a fifth tap it holds that tap's time.
     */
    private long thisTime = 0;
    private long prevTime = 0;
    private int tapCount = 0;
    private static final int MAX_TAP_COUNT = 5;


    private SettingsLayoutBinding binding;

    private ViewPager2 viewPager;
    private FragmentStateAdapter pagerAdapter;


    private void showSettingsTab(View v) {
        binding.settingsTextView.setTextColor(ContextCompat.getColor(getContext(), ColorResources.primaryColor));
        binding.downloadedGuidesTextView.setTextColor(ContextCompat.getColor(getContext(), ColorResources.textColor3));

        // The active label gets an UnderlineSpan, and the other label is reset to its plain string
        // resource, which removes its earlier underline.
        SpannableString underlineSpan = new SpannableString(getContext().getString(HistoryLibStringIds.settings));
        underlineSpan.setSpan(new UnderlineSpan(), 0, underlineSpan.length(), 0);
        binding.settingsTextView.setText(underlineSpan);
        binding.downloadedGuidesTextView.setText(HistoryLibStringIds.downloaded_guides);

        // Page 0 is created as AboutFragment by SettingsTabAdapter.
        viewPager.setCurrentItem(0);
    }

    private void showDownloadedGuidesTab(View v) {
        binding.settingsTextView.setTextColor(ContextCompat.getColor(getContext(), ColorResources.textColor3));
        binding.downloadedGuidesTextView.setTextColor(ContextCompat.getColor(getContext(), ColorResources.primaryColor));

        SpannableString underlineSpan = new SpannableString(getContext().getString(HistoryLibStringIds.downloaded_guides));
        underlineSpan.setSpan(new UnderlineSpan(), 0, underlineSpan.length(), 0);
        binding.downloadedGuidesTextView.setText(underlineSpan);
        binding.settingsTextView.setText(HistoryLibStringIds.settings);

        // Page 1 is created as DownloadedToursFragment.
        viewPager.setCurrentItem(1);
    }

    /**
     * Counts title taps and returns true on the fifth one if it came within 2500 ms of the first.
     * thisTime is only updated on the first and fifth taps. Example: taps at 0, 400, 800, 1200 and
     * 1600 ms reach case 4 with 1600 ≤ 2500, so the method returns true.
     */
    private Boolean registerTap() {
        switch (tapCount) {
            case 0:
                thisTime = SystemClock.uptimeMillis();
                tapCount++;
                break;
            case 4:
                prevTime = thisTime;
                thisTime = SystemClock.uptimeMillis();
                // Uptime does not go backwards, so this only fails when both taps fall in the same
                // millisecond.
                if (thisTime > prevTime) {
                    if (thisTime - prevTime <= DOUBLE_CLICK_MAX_DELAY * MAX_TAP_COUNT) {
                        tapCount = 0;
                        return true;
                    }
                }
                // A fifth tap that comes too late resets the count without starting a new
                // sequence; the next tap starts again at case 0.
                tapCount = 0;
                break;
            default:
                tapCount++;
        }

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SettingsLayoutBinding.inflate(inflater, container, false);

        binding.settingsTitle.setClickable(true);
        binding.settingsTitle.setOnClickListener(this::secretTapEvent);
        binding.settingsTextView.setOnClickListener(this::showSettingsTab);
        binding.downloadedGuidesTextView.setOnClickListener(this::showDownloadedGuidesTab);

        viewPager = binding.viewPager;
        viewPager.setUserInputEnabled(false); //   Disable swiping between view pagers on the settings screen
        // The adapter takes the activity, so the page fragments belong to the activity's fragment
        // manager and lifecycle.
        pagerAdapter = new SettingsTabAdapter(getActivity());
        viewPager.setAdapter(pagerAdapter);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Released with the view, so onCreateView builds a new pager and adapter each time.
        viewPager = null;
        pagerAdapter = null;
    }

    /**
     * If more than 2500 ms have passed since thisTime, the count is reset first, so a slow
     * sequence starts over with this tap as its first.
     */
    public void secretTapEvent(View view) {
        Log.d(TAG, "secret Tap");

        if (SystemClock.uptimeMillis() > thisTime) {
            if (SystemClock.uptimeMillis() - thisTime > DOUBLE_CLICK_MAX_DELAY * MAX_TAP_COUNT) {
                Log.d(TAG, "touch event resetting tapCount = 0");
                tapCount = 0;
            }
            boolean magicTriggered = registerTap();
            if (magicTriggered) {
                Log.d(TAG, "unlocking magic features");
                TourUtils.toggleTestMode();
            }
       }
    }

    /**
     * A static class, so it keeps no reference to the outer fragment. Position 1 maps to
     * DownloadedToursFragment and position 2 to SettingsFragment2; every other position, 0
     * included, gives AboutFragment.
     */
    private static class SettingsTabAdapter extends FragmentStateAdapter {
        public SettingsTabAdapter(FragmentActivity fragment) {
            super(fragment);
        }

        @Override
        public Fragment createFragment(int position) {
            if (position == 1) {
                return new DownloadedToursFragment();
            } else if (position == 2) {
                return new SettingsFragment2();
            }
            return new AboutFragment();
        }

        @Override
        public int getItemCount() {
            return NUM_PAGES;
        }
    }
}
