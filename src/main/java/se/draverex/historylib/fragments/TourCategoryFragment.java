package se.draverex.historylib.fragments;

import app.binding.CategoryFragmentBinding;
import app.model.Tour;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.q_2;

import java.util.List;

import se.draverex.historylib.DrawableResources;
import se.draverex.historylib.adapters.CategoryToursAdapter;
import se.draverex.historylib.database.TourDatabaseHandler;

/**
 * Lists the tours of one category, read from the "HmsCategoryId" argument.
 */
public class TourCategoryFragment extends q_2 {

    private CategoryToursAdapter adapter;
    private CategoryFragmentBinding binding;

    @Override
    public View T0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, no adapter is built and the list is given a null adapter.
        if (K() != null) {
            String categoryId = K().getString("HmsCategoryId");
            // The category id may be null if the argument is missing.
            List<Tour> toursList = TourDatabaseHandler.getInstance().getToursByCategory(categoryId);
            adapter = new CategoryToursAdapter(M(), toursList, categoryId);
        }
        binding = CategoryFragmentBinding.inflate(inflater, container, false);
        // 1: vertical orientation
        androidx.recyclerview.widget.d_2 dividerItemDecoration = new androidx.recyclerview.widget.d_2(
                binding.tourCategoryRecyclerView.getContext(), 1);
        Drawable dividerDrawable = androidx.core.content.a_2.e(M(), DrawableResources.divider);
        dividerItemDecoration.l(dividerDrawable);
        binding.tourCategoryRecyclerView.setAdapter(adapter);
        return binding.getRoot();
    }
}
