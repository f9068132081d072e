/*
 * Activity that shows a category screen: it inflates its layout binding and places a
 * TourCategoryFragment in the main container, passing the launching intent's extras through as the
 * fragment's arguments.
 */
package se.draverex.historylib.activitys;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.binding.CategoryLayoutBinding;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.fragments.TourCategoryFragment;

public class CategoryActivity extends AppCompatActivity
{
    private CategoryLayoutBinding binding;

    public CategoryActivity()
    {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding=CategoryLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if(savedInstanceState==null)
        {
            Fragment tourCategoryFragment = new TourCategoryFragment();
            tourCategoryFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(IdResources.main_container,tourCategoryFragment).commit();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Dropped so the activity no longer holds the view hierarchy after destruction.
        binding=null;
    }
}
