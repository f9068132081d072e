/*
 * Drives tour 1001's quiz through the UI. openPlaceQuiz downloads and starts the tour, sends a
 * smart link to a place and presses its quiz button. The tests then choose a level, answer a
 * question, and read the standing screen opened from the map's cup button. TourUtils stores the
 * level and answers per tour, and the standing is computed from them, so later assertions depend
 * on earlier steps. awaitDestination waits until the navigation controller and the shown fragment
 * agree, because clicks navigate asynchronously.
 */
package se.draverex.historylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TourSteps.text;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;

import com.google.android.material.button.MaterialButton;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.model.Place;
import app.model.Tour;
import se.draverex.historylib.activitys.StartTourActivity;
import se.draverex.historylib.database.TourDatabaseHandler;
import se.draverex.historylib.fragments.QuizLevelFragment;
import se.draverex.historylib.util.TourUtils;
import testsupport.Backend;
import testsupport.Host;
import testsupport.TourSteps;

/** The quiz of tour 1001 (levels Adult and Child): level choice, a place's question, the standing and its reset. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    @Rule
    public Backend backend = new Backend();
    @Rule
    public Host host = new Host();

    /**
     * Set by openPlaceQuiz, which every test calls first. All helpers read it.
     */
    private TourActivity activity;

    @Test
    public void chooseALevel() {
        openPlaceQuiz("1001-1");
        ViewGroup levels = activity.findViewById(R.id.quiz_level_container);
        // One button per level in the tour's data, in order, so the second button is Child. Its
        // tint is that level's colour.
        assertEquals(2, levels.getChildCount());
        MaterialButton child = (MaterialButton) levels.getChildAt(1);
        assertEquals("Child", child.getText().toString());
        assertEquals(Color.parseColor("#E67E22"), child.getBackgroundTintList().getDefaultColor());

        child.performClick();
        awaitQuestion("What stands in the middle of the square?");
        assertEquals("Child", TourUtils.getQuizLevel(activity, tour()));
        // Once a level is picked, the level chooser is removed before the question shows.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(QuizLevelFragment.TAG));

        // a level already chosen: the quiz button goes straight to the question
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The question screen must open without the chooser being added again.
        pressQuizButton();
        awaitQuestion("What stands in the middle of the square?");
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(QuizLevelFragment.TAG));
    }

    @Test
    public void answerAQuestion() {
        openPlaceQuiz("1001-1");
        levelButton("Adult").performClick();
        awaitQuestion("How old is the square?");
        assertEquals("About 100 years", text(activity, R.id.radioButton));
        assertEquals("Unknown", text(activity, R.id.radioButton4));
        // Nothing has been answered yet, out of four places with questions.
        assertEquals("0/4", text(activity, R.id.resultTextView));

        // answering with nothing picked stores nothing
        activity.findViewById(R.id.answerQuizBtn).performClick();
        // -1 means no answer is stored. A press with no option picked must not write one.
        assertEquals(-1, TourUtils.getQuizAnswer(activity, tour(), place("1001-1")));
        // The third option is stored as 3, which is Adult's right answer for the square.
        activity.findViewById(R.id.question3Container).performClick();
        activity.findViewById(R.id.answerQuizBtn).performClick();
        assertEquals(3, TourUtils.getQuizAnswer(activity, tour(), place("1001-1")));
        assertRightOrWrong("Correct answer!", R.drawable.happy_face, R.drawable.successful_cup);
        assertEquals("Over 700 years", text(activity, R.id.rightAnswerTextView));

        // back: the place page; its quiz again shows the stored answer and the score with it
        activity.findViewById(R.id.lowBackButton).performClick();
        pressQuizButton();
        awaitDestination(R.id.quiz_question);
        // Reopening reads the stored answer, so the result shows again without a new press. The
        // count now reads 1 of 4.
        assertRightOrWrong("Correct answer!", R.drawable.happy_face, R.drawable.successful_cup);
        assertEquals("1/4", text(activity, R.id.resultTextView));

        // continue: the map
        activity.findViewById(R.id.answerQuizBtn).performClick();
        awaitDestination(R.id.tour_map);
    }

    @Test
    public void standingFromTheMapAndClearVisited() {
        openPlaceQuiz("1001-1");
        levelButton("Child").performClick();
        awaitQuestion("What stands in the middle of the square?");
        activity.findViewById(R.id.question3Container).performClick();
        activity.findViewById(R.id.answerQuizBtn).performClick();
        // The Child question's right answer for the square is 1, so picking 3 shows the
        // wrong-answer result and the right answer's text.
        assertRightOrWrong("Wrong answer", R.drawable.sad_face, R.drawable.unsuccessful_cup);
        assertEquals("A well", text(activity, R.id.rightAnswerTextView));
        activity.findViewById(R.id.answerQuizBtn).performClick();
        openStanding();
        // One of four answered gives 25 %. No right answers gives 0 % points.
        assertStanding("1/4", 25, 0);

        // Clear visited in the drawer, on the map: the standing starts from nothing
        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitDestination(R.id.tour_map);
        // Clearing visited places also clears the stored quiz answers, so both bars drop to 0.
        TourSteps.selectDrawerItem(activity, "Clear visited places");
        openStanding();
        assertStanding("0/4", 0, 0);
    }

    @Test
    public void scoringAndLevelRules() throws Exception {
        // one level in the tour's language: the choice is skipped and that level stored
        Path data = backend.data.resolve("tours/1001.json");
        // Removing the Child entry leaves a single level. The chooser is skipped and Adult is
        // stored as the level.
        Files.writeString(data, Files.readString(data).replace(", {\"levelName\": \"Child\", \"levelColor\": \"#E67E22\"}", ""));
        openPlaceQuiz("1001-1");
        awaitQuestion("How old is the square?");
        assertEquals("Adult", TourUtils.getQuizLevel(activity, tour()));
        // Two Backs lead from the question through the place page to the map.
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitDestination(R.id.tour_map);

        // a point per place whose question at the stored level, matched by name, has the right answer
        // (Adult's right answers are 3 and 1, Child's 1 and 2)
        TourUtils.saveQuizAnswer(activity, tour(), place("1001-1"), 1);
        TourUtils.saveQuizAnswer(activity, tour(), place("1001-2"), 2);
        openStanding();
        // Answers 1 and 2 match neither Adult answer (3, 1). Two of four answered gives 50 %, and
        // 0 of 2 right gives 0 % points.
        assertStanding("2/4", 50, 0);
        // Under Child (right answers 1, 2) the same stored answers are both right. Points are
        // counted against answered questions, so 2/2 gives 100 %.
        TourUtils.saveQuizLevel(activity, tour(), "Child");
        activity.getOnBackPressedDispatcher().onBackPressed();
        openStanding();
        assertStanding("2/4", 50, 100);
        // The square's answer becomes 3, which is wrong for Child. That leaves 1 of 2 right, so
        // points drop to 50 % while answered stays 2/4.
        TourUtils.saveQuizAnswer(activity, tour(), place("1001-1"), 3);
        activity.getOnBackPressedDispatcher().onBackPressed();
        openStanding();
        assertStanding("2/4", 50, 50);
    }

    /** Tour 1001 from the app's start to its map, a smart link to the place, then the place page's quiz button. */
    private void openPlaceQuiz(String hmsPlaceId) {
        StartTourActivity detail = TourSteps.openDetail("1001");
        TourSteps.download(detail, "1001", "en");
        detail.findViewById(R.id.main_action_button).performClick();
        // Host.startNextActivity builds the TourActivity that the start button launched, keeping
        // the controller so a new intent can be sent later.
        ActivityController<TourActivity> controller = Host.startNextActivity();
        activity = controller.get();
        Backend.await("intro", () -> activity.findViewById(R.id.start_tour_button) != null);
        activity.findViewById(R.id.start_tour_button).performClick();
        awaitDestination(R.id.tour_map);
        Uri link = Uri.parse("https://example.org/place/1001/" + hmsPlaceId);
        // The link is turned into a place link and sent as a new intent to the running activity.
        // That intent is what leads to the place page.
        controller.newIntent(new Intent(activity, TourActivity.class)
                .putExtra("GoHiStorySmartLink", TourUtils.toUriSource(link)));
        pressQuizButton();
    }

    /** The quiz button of the place page, once it is shown. */
    private void pressQuizButton() {
        awaitDestination(R.id.place);
        // The button may be present but hidden, so the wait also requires it to be shown.
        Backend.await("quiz button", () -> activity.findViewById(R.id.quiz_button) != null
                && activity.findViewById(R.id.quiz_button).isShown());
        activity.findViewById(R.id.quiz_button).performClick();
        // Idling runs the navigation that the click posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tour's navigation at that destination, its screen resumed. */
    private void awaitDestination(int id) {
        Backend.await("destination " + activity.getResources().getResourceEntryName(id), () -> {
            NavDestination destination = Navigation.findNavController(activity, R.id.main_content).getCurrentDestination();
            Fragment shown = TourSteps.screen(activity);
            // Matching the fragment's class to the destination rules out the previous screen,
            // which can still be resumed just after the destination changes.
            return destination.getId() == id && shown.isResumed()
                    && shown.getClass().getName().equals(((FragmentNavigator.Destination) destination).getClassName());
        });
    }

    private void awaitQuestion(String question) {
        awaitDestination(R.id.quiz_question);
        assertEquals(question, text(activity, R.id.questionTextView));
    }

    private MaterialButton levelButton(String name) {
        ViewGroup levels = activity.findViewById(R.id.quiz_level_container);
        for (int i = 0; i < levels.getChildCount(); i++) {
            MaterialButton button = (MaterialButton) levels.getChildAt(i);
            if (button.getText().toString().equals(name)) {
                return button;
            }
        }
        // Fails with the level name instead of returning null, so a missing level shows clearly.
        throw new AssertionError("no level button " + name);
    }

    private void assertRightOrWrong(String smiley, int face, int cup) {
        assertEquals(smiley, text(activity, R.id.smileyTextView));
        assertEquals(face, drawableOf(R.id.smileyImageView));
        assertEquals(cup, drawableOf(R.id.cupImageView));
        // The right answer's text is visible for a right answer and for a wrong one.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rightAnswerTextView).getVisibility());
    }

    private int drawableOf(int id) {
        // The Robolectric shadow reports which resource the image was loaded from, so drawables
        // can be compared by id.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The map's quiz button (the cup) and the standing it opens. */
    private void openStanding() {
        awaitDestination(R.id.tour_map);
        ViewGroup buttons = activity.findViewById(R.id.button_holder_view);
        // The map adds its buttons after the screen appears, so the loop waits for them first.
        Backend.await("map buttons", () -> buttons.getChildCount() > 0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Each map button is a group whose first child is the icon. The cup is found by its
            // drawable resource.
            ImageView button = (ImageView) ((ViewGroup) buttons.getChildAt(i)).getChildAt(0);
            if (shadowOf(button.getDrawable()).getCreatedFromResId() == R.drawable.quiz_cup) {
                button.performClick();
                awaitDestination(R.id.quiz_standing);
                return;
            }
        }
        throw new AssertionError("no quiz button on the map");
    }

    private void assertStanding(String answered, int answeredPercent, int pointsPercent) {
        // Idling first lets the standing set its text and bars before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(answered, text(activity, R.id.answeredQuestions));
        assertEquals(answeredPercent, ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());
        assertEquals(pointsPercent, ((ProgressBar) activity.findViewById(R.id.points_indicator)).getProgress());
    }

    private static Tour tour() {
        return TourSteps.tour("1001", "en");
    }

    private static Place place(String hmsPlaceId) {
        return TourDatabaseHandler.getInstance().getPlaceByContentId(hmsPlaceId);
    }
}
