/*
 * Lists every tour in a RecyclerView, reading them synchronously from the TourDatabaseHandler
 * singleton each time the view is created. The view binding is held only between onCreateView and
 * onDestroyView.
 */
package se.draverex.historylib.fragments;

import app.binding.GuidesLayoutBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import se.draverex.historylib.adapters.TourListAdapter;
import se.draverex.historylib.database.TourDatabaseHandler;

public class AllGuidesFragment extends Fragment {

    private GuidesLayoutBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = GuidesLayoutBinding.inflate(inflater, container, false);
        // The tours are read once per view creation, and this fragment does not reload the list
        // while the view exists.
        List tours = TourDatabaseHandler.getInstance().getAllTours();
        TourListAdapter adapter = new TourListAdapter(getContext(), tours);
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view hierarchy once the view is destroyed.
        binding = null;
    }

}
