/*
 * Lists the tours stored on the device in a RecyclerView. The view model is injected in onAttach,
 * which must happen before onCreateView because that method dereferences it. onCreateView starts
 * the adapter with an empty list and then observes the view model's downloaded tours. Each emitted
 * list replaces the adapter's contents.
 */
package se.draverex.historylib.fragments;

import app.binding.DownloadedToursFragmentBinding;
import app.model.Tour;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.adapters.DownloadedToursAdapter;
import se.draverex.historylib.viewmodels.DownloadedToursViewModel;

public class DownloadedToursFragment extends Fragment {

    public static final String TAG = "f";

    private DownloadedToursFragmentBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        HistoryApplication application = (HistoryApplication) context.getApplicationContext();
        application.hmsAppComponent.inject(this);
    }

    public DownloadedToursViewModel downloadedToursViewModel;
    private DownloadedToursAdapter adapter;

    private void updateTours(List<Tour> tours) {
        Log.d(TAG, "downloadedToursUpdated: size " + tours.size());
        adapter.setDownloadedTours(tours);
        // The whole list is swapped, so every row is redrawn rather than only the items that
        // changed.
        adapter.notifyDataSetChanged();
    }

    public DownloadedToursFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DownloadedToursFragmentBinding.inflate(inflater);

        // The adapter starts empty and is filled when the LiveData delivers its first value.
        adapter = new DownloadedToursAdapter(new ArrayList<>(), getContext());
        binding.downloadedToursRecyclerView.setAdapter(adapter);

        // The view lifecycle owner removes this observer when the view is destroyed, so a new
        // onCreateView does not stack observers from old views.
        downloadedToursViewModel.getDownloadedTours().observe(getViewLifecycleOwner(), tours -> updateTours(tours));

        return binding.getRoot();
    }
}
