/*
 * Activity that hosts a tour's detail screen. On a fresh start it adds TourDetailFragment under
 * its TAG, with the intent extras as arguments, so the fragment can be found again later. On back,
 * it first looks among that fragment's child fragments for a visible TourDetailFragment2 and
 * slides it out instead of leaving.
 */
package se.draverex.historylib.activitys;

import app.binding.StartTourLayoutBinding;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import se.draverex.historylib.AnimResources;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.fragments.TourDetailFragment;
import se.draverex.historylib.fragments.TourDetailFragment2;

public class StartTourActivity extends AppCompatActivity
{
    private StartTourLayoutBinding binding;

    public StartTourActivity()
    {
        super();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding=StartTourLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Skipped on recreation because the fragment manager restores the tagged fragment, and
        // adding it again would put a duplicate under the same tag.
        if(savedInstanceState==null)
        {
            Fragment tourDetailsFragment = new TourDetailFragment();
            tourDetailsFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(IdResources.main_container,tourDetailsFragment, TourDetailFragment.TAG).commit();
        }
    }

    // Closes the nested detail fragment first, if it is showing
    @Override
    public void onBackPressed()
    {
        // Found by the tag given in onCreate; it is null if that fragment was never added or has
        // been removed.
        Fragment tourDetailsFragment = getSupportFragmentManager().findFragmentByTag(TourDetailFragment.TAG);
        if (tourDetailsFragment != null)
        {
            FragmentManager fm = tourDetailsFragment.getChildFragmentManager();
            Fragment detailsFragment2 = fm.findFragmentByTag(TourDetailFragment2.TAG);
            // Back is consumed here only when the nested fragment exists and is visible; the
            // return keeps super from also handling it.
            if (detailsFragment2 != null && detailsFragment2.isVisible())
            {
                // Only the nested fragment is removed, with slide animations, and the parent
                // detail fragment stays on screen.
                fm.beginTransaction().setCustomAnimations(AnimResources.slide_in, AnimResources.slide_out).remove(detailsFragment2).commit();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        binding=null;
    }
}
