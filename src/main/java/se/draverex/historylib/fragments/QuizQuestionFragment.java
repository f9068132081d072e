/*
 * Shows one quiz question for the current place, lets the user pick one of four answers, saves the
 * pick and switches the screen to a result view. onAttach requires the host to implement
 * QuizListener. onCreateView wires every tap to selectAnswer and hides the result views. onResume
 * loads the question for the tour's quiz level, restores any stored answer and fills the tour-wide
 * progress bar. The fields selectedAnswer, givenAnswer and correctAnswer are shared between the
 * tap handlers, onResume and showResult, and decide whether the answer button submits or
 * continues.
 */
package se.draverex.historylib.fragments;

import app.model.Place;
import app.model.QuizQuestion;
import app.model.Tour;

import app.binding.QuizQuestionBinding;

import listeners.QuizListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.List;

import se.draverex.historylib.ColorResources;
import se.draverex.historylib.DrawableResources;
import se.draverex.historylib.HistoryApplication;
import se.draverex.historylib.HistoryLibStringIds;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.util.TourUtils;
import se.draverex.historylib.viewmodels.CurrentPlaceViewModel;

public class QuizQuestionFragment extends Fragment {

    /**
     * The picked option, 1 to 4, as set by selectAnswer; it stays 0 until a pick, and
     * onAnswerButtonClicked treats 0 as nothing to submit.
     */
    private int selectedAnswer;

    /**
     * Read in onResume and showResult, so it has to be set before either of them runs.
     */
    public CurrentPlaceViewModel currentPlaceViewModel;
    public static final String TAG = QuizQuestionFragment.class.getSimpleName();

    /**
     * The host context cast in onAttach; it receives the continue and back events.
     */
    private QuizListener listener;

    /**
     * Set in onResume only when exactly one question matches the level; otherwise it keeps its
     * earlier value, 0 at first, so every pick from 1 to 4 is shown as wrong.
     */
    private int correctAnswer;
    /**
     * The stored answer loaded in onResume, where -1 means none is stored; showResult overwrites
     * it with the submitted pick.
     */
    private int givenAnswer;

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private QuizQuestionBinding binding;



    /**
     * Runs before any view exists, so the injection is done before onResume reads the injected
     * fields.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((HistoryApplication)context.getApplicationContext()).hmsAppComponent.inject(this);

        // A host that does not implement QuizListener fails here with a message naming the
        // context, not later at the first click.
        try {
            listener = (QuizListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement QuizListener");
        }
    }

    /**
     * Each option has two tap targets, its card and its radio button, and both pass the same
     * number to selectAnswer. The result views start INVISIBLE rather than GONE, so they still
     * take up layout space.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false; the fragment manager adds the returned root to the
        // container.
        binding = QuizQuestionBinding.inflate(inflater, container, false);

        // Clip image inside card
        ShapeAppearanceModel shape = binding.questionImage.getShapeAppearanceModel().toBuilder().setAllCorners(CornerFamily.ROUNDED, 9.0f).build();
        binding.questionImage.setShapeAppearanceModel(shape);

        // click listener on the alternative containers, not just the associated radio buttons
        binding.question1Container.setClipToOutline(true);
        // Option numbers 1 to 4 match getAnswer1 to getAnswer4 used in onResume and
        // showRightAnswer.
        binding.question1Container.setOnClickListener(this::onQuestion1Clicked);
        binding.question2Container.setOnClickListener(this::onQuestion2Clicked);
        binding.question3Container.setOnClickListener(this::onQuestion3Clicked);
        binding.question4Container.setOnClickListener(this::onQuestion4Clicked);

        // radio buttons - click listeners
        binding.radioButton.setOnClickListener(this::onRadioButton1Clicked);
        binding.radioButton2.setOnClickListener(this::onRadioButton2Clicked);
        binding.radioButton3.setOnClickListener(this::onRadioButton3Clicked);
        binding.radioButton4.setOnClickListener(this::onRadioButton4Clicked);

        // answer button - click listener
        binding.answerQuizBtn.setOnClickListener(this::onAnswerButtonClicked);

        // The back button and its text label lead to the same listener call.
        binding.lowBackButton.setOnClickListener(this::onLowBackButtonClicked);
        binding.lowBackTextView.setOnClickListener(this::onLowBackTextClicked);


        // hidden initially
        binding.smileyTextView.setVisibility(View.INVISIBLE);
        // Revealed together by showResult once an answer is stored or restored.
        binding.smileyImageView.setVisibility(View.INVISIBLE);
        binding.cupImageView.setVisibility(View.INVISIBLE);
        binding.rightAnswerTitleTextView.setVisibility(View.INVISIBLE);
        binding.rightAnswerTextView.setVisibility(View.INVISIBLE);
        binding.lowBackTextView.setVisibility(View.INVISIBLE);
        binding.lowBackButton.setVisibility(View.INVISIBLE);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references while the fragment instance may live on; any handler that uses
        // binding after this would throw NullPointerException.
        binding = null;
    }

    /**
     * Card and radio handlers map to the same selectAnswer numbers, so tapping a card or its radio
     * button gives the same result.
     */
    private void onQuestion1Clicked(View view) {
        selectAnswer(1);
    }

    private void onQuestion2Clicked(View view) {
        selectAnswer(2);
    }

    private void onQuestion3Clicked(View view) {
        selectAnswer(3);
    }

    private void onQuestion4Clicked(View view) {
        selectAnswer(4);
    }

    private void onRadioButton1Clicked(View view) {
        selectAnswer(1);
    }

    private void onRadioButton2Clicked(View view) {
        selectAnswer(2);
    }

    private void onRadioButton3Clicked(View view) {
        selectAnswer(3);
    }

    private void onRadioButton4Clicked(View view) {
        selectAnswer(4);
    }

    private void onAnswerButtonClicked(View view) {
        // One button does two jobs. The first press after a pick saves the answer and shows the
        // result. Once an answer is stored, presses go to onQuizContinue.
        if (givenAnswer == -1) {
            // A press before any pick is ignored.
            if (selectedAnswer != 0) {
                showResult();
            }
        }
        else
        {
            // Also reached when givenAnswer still holds 0, as when onResume found no current place
            // and never loaded a stored answer.
            listener.onQuizContinue();
        }
    }

    private void onLowBackButtonClicked(View view) {
        listener.onQuizBack();
    }

    private void onLowBackTextClicked(View view) {
        listener.onQuizBack();
    }

    /**
     * Clears all radio buttons, then rebuilds the question and progress from stored data. For this
     * reason, a pick that was never submitted is not kept across a pause and resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Clears every radio button; the card highlight from an earlier pick is left as it was.
        binding.radioButton.setChecked(false);
        binding.radioButton2.setChecked(false);
        binding.radioButton3.setChecked(false);
        binding.radioButton4.setChecked(false);

        Place currentPlace  = currentPlaceViewModel.getCurrentPlace().getValue();
        if (currentPlace != null) {
            // removeIf below changes this list in place, so the handler must return a mutable
            // list.
            List<QuizQuestion> questions = TourDatabaseHandler.getInstance().getPlaceQuestions(currentPlace);
            Tour tour = TourUtils.getCurrentTour(HistoryApplication.getInstance());
            String level = TourUtils.getQuizLevel(HistoryApplication.getInstance(), tour);
            // Keeps only questions whose level name equals the tour's quiz level; a null level
            // would throw here, because equals is called on it.
            questions.removeIf(question -> !level.equals(question.getLevelName()));

            // With zero or several matches, the question text, image and answer labels keep their
            // layout values.
            if (questions.size() == 1) {
                QuizQuestion question = questions.get(0);
                correctAnswer = question.getCorrectAnswer();
                // Fills the still-hidden right-answer text now, so showResult only has to make it
                // visible.
                showRightAnswer(correctAnswer, question);
                binding.questionTextView.setText(question.getQuestion());
                ShapeableImageView imageView = binding.questionImage;
                // The image is looked up by the question's content id within the current tour.
                Bitmap imgBitmap = TourUtils.getPlaceImageBitmap(tour, question.getImageHmsContentId());
                imageView.setImageBitmap(imgBitmap);
                binding.radioButton.setText(question.getAnswer1());
                binding.radioButton2.setText(question.getAnswer2());
                binding.radioButton3.setText(question.getAnswer3());
                binding.radioButton4.setText(question.getAnswer4());
            }

            // A stored answer switches straight to the result view. This happens, for example,
            // when the user returns to a place that was already answered.
            givenAnswer = TourUtils.getQuizAnswer(HistoryApplication.getInstance(), tour, currentPlace);
            if (givenAnswer != -1) {
                // Set first because showResult reads selectedAnswer both to save it and to compare
                // it with correctAnswer.
                selectedAnswer = givenAnswer;
                showResult();
            }

            // The denominator counts every question of every place in the tour, not filtered by
            // level. The numerator counts every stored answer for the tour.
            List<Place> places = TourDatabaseHandler.getInstance().getPlacesForTour(tour.getId());
            List<Long> placeIds = TourUtils.getPlaceIds(places);
            List<QuizQuestion> fullList = TourDatabaseHandler.getInstance().getQuestionsByIds(placeIds);
            int answered = TourUtils.getQuizAnswers(HistoryApplication.getInstance(), tour).size();
            // With 3 of 8 questions answered, 3 / 8 * 100 = 37.5 and the progress is set to 37.
            // With an empty list and stored answers the double division gives Infinity, which the
            // int cast turns into Integer.MAX_VALUE.
            double percentage = (double)answered / (double)fullList.size() * 100;
            binding.progressBar.setProgress((int)percentage);
            // With 3 of 8 answered this reads "3/8".
            binding.resultTextView.setText(buildScoreText(answered, fullList.size()));
        }

        //   Ensure first letter is uppercase and the rest is lowercase
        String lowBackText =binding.lowBackTextView.getText().toString();
        // For example, "BACK TO GUIDE" becomes "Back to guide". An empty label makes substring(0,
        // 1) throw StringIndexOutOfBoundsException.
        lowBackText = lowBackText.substring(0, 1).toUpperCase() + lowBackText.substring(1).toLowerCase();
        binding.lowBackTextView.setText(lowBackText);
    }

    /**
     * Called from the answer button and from onResume for a restored answer. In the second case it
     * saves the same answer again before switching the layout.
     */
    private void showResult() {
        Log.d(TAG, "Received tag " + selectedAnswer);

        Tour tour = TourUtils.getCurrentTour(HistoryApplication.getInstance());
        Place currentPlace = currentPlaceViewModel.getCurrentPlace().getValue();
        // The answer is saved before givenAnswer changes, so onResume can restore it the next time
        // the fragment resumes.
        TourUtils.saveQuizAnswer(HistoryApplication.getInstance(), tour, currentPlace, selectedAnswer);
        givenAnswer = selectedAnswer;

        //   Hide question text and alternatives
        binding.question1Container.setVisibility(View.GONE);
        binding.question2Container.setVisibility(View.GONE);
        binding.question3Container.setVisibility(View.GONE);
        binding.question4Container.setVisibility(View.GONE);
        binding.questionTextView.setVisibility(View.GONE);

        // From here on, givenAnswer is no longer -1, so the next press on this button calls
        // onQuizContinue.
        binding.answerQuizBtn.setText(HistoryLibStringIds.quiz_continue_guide);

        // Moves the answer button with an animation once the alternatives are hidden.
        ConstraintLayout constraintLayout = binding.scrollContainer;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        int margin = 18;
        // The side constants 6, 7 and 3 are ConstraintSet.START, END and TOP. The button loses its
        // start, end and top anchors but keeps its bottom anchor.
        constraintSet.clear(IdResources.answerQuizBtn, 6);
        constraintSet.clear(IdResources.answerQuizBtn, 7);
        constraintSet.clear(IdResources.answerQuizBtn, 3);
        // Pins the button's end to the parent's end with an 18 px margin, so it slides to the end
        // edge over the 300 ms animation.
        constraintSet.connect(IdResources.answerQuizBtn, 7, ConstraintSet.PARENT_ID, 7, margin);
        animateLayout(constraintLayout, constraintSet, 300);

        binding.smileyTextView.setVisibility(View.VISIBLE);
        binding.smileyImageView.setVisibility(View.VISIBLE);
        binding.cupImageView.setVisibility(View.VISIBLE);
        binding.rightAnswerTitleTextView.setVisibility(View.VISIBLE);
        binding.rightAnswerTextView.setVisibility(View.VISIBLE);
        binding.lowBackTextView.setVisibility(View.VISIBLE);
        binding.lowBackButton.setVisibility(View.VISIBLE);

        // Compared as plain option numbers, so a pick of 2 with correctAnswer 2 shows the happy
        // face and the successful cup.
        if(selectedAnswer == correctAnswer) {
            binding.cupImageView.setImageResource(DrawableResources.successful_cup);
            binding.smileyImageView.setImageResource(DrawableResources.happy_face);
            binding.smileyTextView.setText(HistoryLibStringIds.quiz_correct_answer);
        }else {
            binding.smileyImageView.setImageResource(DrawableResources.sad_face);
            binding.cupImageView.setImageResource(DrawableResources.unsuccessful_cup);
            binding.smileyTextView.setText(HistoryLibStringIds.quiz_wrong_answer);
        }
    }

    /**
     * Builds the score label shown under the progress bar. The score and slash are drawn at 1.21
     * times the base size, and the total at normal size; with 3 and 8 this gives a larger "3/"
     * followed by "8".
     */
    private SpannableStringBuilder buildScoreText(int score, int amountPerTour) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString score00 = new SpannableString(String.valueOf(score + "/"));
        // Flag 0 is passed as the span flags.
        score00.setSpan(new RelativeSizeSpan(1.21f), 0, score00.length(), 0); // set size
        builder.append(score00);

        SpannableString tourAmountStringScore = new SpannableString(String.valueOf(amountPerTour));
        builder.append(tourAmountStringScore);
        return builder;
    }

    /**
     * Marks exactly one option. All four cards and radio buttons are reset before the chosen one
     * is coloured and checked. The answer button is tinted on every pick, showing that a submit is
     * now possible.
     */
    private void selectAnswer(int answer) {
        int colorId = ColorResources.quizAnswerSelectedColor;
        int quizAnswerSelectedColor = ContextCompat.getColor(HistoryApplication.getInstance(), colorId);
        // Colours are resolved through the application context, so this works without the
        // fragment's own context.
        binding.answerQuizBtn.setBackgroundTintList(ContextCompat.getColorStateList(HistoryApplication.getInstance(), ColorResources.quizResultButtonBackgroundColor));
        selectedAnswer = answer;

        // Resets all cards first, so switching from option 2 to option 3 leaves only option 3
        // highlighted.
        binding.question1Container.setCardBackgroundColor(Color.TRANSPARENT);
        binding.question2Container.setCardBackgroundColor(Color.TRANSPARENT);
        binding.question3Container.setCardBackgroundColor(Color.TRANSPARENT);
        binding.question4Container.setCardBackgroundColor(Color.TRANSPARENT);

        binding.radioButton.setChecked(false);
        binding.radioButton2.setChecked(false);
        binding.radioButton3.setChecked(false);
        binding.radioButton4.setChecked(false);

        // Only 1 to 4 are passed in; any other value would clear every highlight but still be
        // stored in selectedAnswer.
        switch (answer) {
            case 1:
                binding.question1Container.setCardBackgroundColor(quizAnswerSelectedColor);
                binding.radioButton.setChecked(true);
                break;
            case 2:
                binding.question2Container.setCardBackgroundColor(quizAnswerSelectedColor);
                binding.radioButton2.setChecked(true);
                break;
            case 3:
                binding.question3Container.setCardBackgroundColor(quizAnswerSelectedColor);
                binding.radioButton3.setChecked(true);
                break;
            case 4:
                binding.question4Container.setCardBackgroundColor(quizAnswerSelectedColor);
                binding.radioButton4.setChecked(true);
                break;
        }
    }

    /**
     * Writes the text of the correct option into the right-answer view.
     */
    private void showRightAnswer(int correctAnswer, QuizQuestion question) {
        switch (correctAnswer) {
            case 1:
                binding.rightAnswerTextView.setText(question.getAnswer1());
                break;
            case 2:
                binding.rightAnswerTextView.setText(question.getAnswer2());
                break;
            case 3:
                binding.rightAnswerTextView.setText(question.getAnswer3());
                break;
            // Covers 4 and every other value; for example, a correctAnswer of 0 shows getAnswer4.
            default:
                binding.rightAnswerTextView.setText(question.getAnswer4());
                break;
        }
    }

    /**
     * Applies the constraint change with a ChangeBounds transition of the given length, which
     * accelerates and then decelerates.
     */
    private static void animateLayout(ConstraintLayout constraintLayout, ConstraintSet constraintSet, long millis) {
        Transition changeBounds = new ChangeBounds();
        changeBounds.setDuration(millis);
        changeBounds.setInterpolator(new AccelerateDecelerateInterpolator());
        // Must run before applyTo so the transition records the old bounds; applied in the other
        // order, the views would jump with no animation.
        TransitionManager.beginDelayedTransition(constraintLayout, changeBounds);
        constraintSet.applyTo(constraintLayout);
    }

}
