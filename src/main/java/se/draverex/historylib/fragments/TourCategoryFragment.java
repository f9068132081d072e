/*
 * Shows the tours of one category in a RecyclerView with vertical divider lines. The tours are
 * loaded from TourDatabaseHandler using the "HmsCategoryId" argument. Without arguments, adapter
 * stays null, setAdapter receives null and the list shows no rows.
 */
package se.draverex.historylib.fragments;

import app.binding.CategoryFragmentBinding;
import app.model.Tour;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;

import se.draverex.historylib.DrawableResources;
import se.draverex.historylib.adapters.CategoryToursAdapter;
import se.draverex.historylib.database.TourDatabaseHandler;

public class TourCategoryFragment extends Fragment {

    private CategoryToursAdapter adapter;
    private CategoryFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            String categoryId = getArguments().getString("HmsCategoryId");
            // The query runs on the calling thread when the view is created. The list is not
            // refreshed afterwards.
            List<Tour> toursList = TourDatabaseHandler.getInstance().getToursByCategory(categoryId);
            adapter = new CategoryToursAdapter(getContext(), toursList, categoryId);
        }
        binding = CategoryFragmentBinding.inflate(inflater, container, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                binding.tourCategoryRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider with the app's divider drawable.
        Drawable dividerDrawable = ContextCompat.getDrawable(getContext(), DrawableResources.divider);
        dividerItemDecoration.setDrawable(dividerDrawable);
        binding.tourCategoryRecyclerView.addItemDecoration(dividerItemDecoration);
        binding.tourCategoryRecyclerView.setAdapter(adapter);
        return binding.getRoot();
    }
}
