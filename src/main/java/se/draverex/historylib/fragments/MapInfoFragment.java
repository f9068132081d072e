/*
 * Small map overlay that shows the title of one place and reports taps on it to the host activity.
 * The place id comes from the "placeId" argument and is looked up in TourDatabaseHandler when the
 * view is created and again on every resume. The host must implement MapInfoFragmentListener,
 * which is checked on attach.
 */
package se.draverex.historylib.fragments;

import app.model.Place;

import listeners.MapInfoFragmentListener;

import app.binding.MapInfoViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import se.draverex.historylib.database.TourDatabaseHandler;

public class MapInfoFragment extends Fragment implements View.OnClickListener
{
    private static final String TAG = "p";
    private MapInfoFragmentListener mapInfoFragmentListener;
    public int mPlaceIndex;
    private MapInfoViewBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast fails at attach time rather than on the first click if the host lacks the
        // listener.
        try { mapInfoFragmentListener = (MapInfoFragmentListener) context; }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement MapInfoFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstance){
        binding = MapInfoViewBinding.inflate(inflater, container, false);
        // Arguments must be set before the view is created; Bundle.getInt returns 0 when "placeId"
        // is absent.
        mPlaceIndex = getArguments().getInt("placeId");
        Place place = TourDatabaseHandler.getInstance().getPlace(mPlaceIndex);
        if (place != null) {
            binding.mapInfoViewTitle.setText(place.getTitle());
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume!");
        // refresh the title from the place given in the arguments
        mPlaceIndex = getArguments().getInt("placeId");

        // An unknown id yields no place and leaves the previously shown title.
        Place place = TourDatabaseHandler.getInstance().getPlace(mPlaceIndex);
        if (place != null) {
            binding.mapInfoViewTitle.setText(place.getTitle());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The whole root view is the click target, not only the title.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Passes the id read most recently from the arguments.
        mapInfoFragmentListener.onMapInfoFragmentClick(mPlaceIndex);
    }
}
