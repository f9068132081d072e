/*
 * Quiz level picker that fills its container with one button per level on every resume, after
 * clearing the old ones so repeated resumes do not stack duplicates. Levels come from
 * TourDatabaseHandler for the tour found by TourUtils.getCurrentTour; with no current tour the
 * container stays empty. The binding exists only between onCreateView and onDestroyView, and
 * button building reads it.
 */
package se.draverex.historylib.fragments;

import app.binding.QuizLevelSelectorBinding;
import app.model.Level;
import app.model.Tour;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;
import se.draverex.historylib.TourActivity;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.util.TourUtils;

/**
 * One button per level of the current tour. A tap stores that level's name as the tour's quiz
 * level, closes the selector and goes on to the question.
 */
public class QuizLevelFragment extends Fragment {

    public static final String TAG = "t0";
    private Tour tour;
    private QuizLevelSelectorBinding binding;

    private void addLevelButton(Level level) {
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ViewGroup buttonContainer = binding.getRoot().findViewById(IdResources.quiz_level_container);

        // Inflated with attachToRoot false so the layout params come from the root, then added to
        // the level container.
        View buttonLayout = inflater.inflate(LayoutResources.quiz_level_selector_button, binding.getRoot(), false);
        MaterialButton levelButton = buttonLayout.findViewById(IdResources.quiz_level_button);
        levelButton.setText(level.getLevelName());
        // Color.parseColor throws IllegalArgumentException when the level's color string cannot be
        // parsed.
        levelButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(level.getLevelColor())));
        levelButton.setOnClickListener((view) -> {
            onLevelSelected(level, view);
        });
        buttonContainer.addView(buttonLayout);
    }

    private void onLevelSelected(Level level, View view) {
        Log.d(TAG, "select level " + level.getLevelName());
        // The level is saved before the selector is removed and before the activity is asked to
        // show the question.
        TourUtils.saveQuizLevel(getContext(), tour, level.getLevelName());
        getParentFragmentManager().beginTransaction().remove(this).commit();
        ((TourActivity) getActivity()).showQuizQuestion();
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        HistoryApplication appContext = (HistoryApplication) context.getApplicationContext();
        // Members are injected through the app component as soon as the fragment is attached.
        appContext.hmsAppComponent.injectQuizLevelFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = QuizLevelSelectorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        tour = TourUtils.getCurrentTour(HistoryApplication.getInstance());
        ((ViewGroup) binding.getRoot().findViewById(IdResources.quiz_level_container)).removeAllViews();
        if (tour != null) {
            // The list returned by getTourAttributes is cast unchecked to Level elements.
            for(Level level : (List<Level>) TourDatabaseHandler.getInstance().getTourAttributes(tour)) {
                addLevelButton(level);
            }
        }
    }
}
