/*
 * Wraps the quiz results layout and its eight required child views in typed final fields. A caller
 * either inflates the layout through inflate, which then hands the new root to bind, or passes an
 * already inflated root straight to bind. bind looks each child up by id under that root and fails
 * with a NullPointerException naming the first absent id, so a returned binding never holds a null
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBindings;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class QuizResultsBinding {
  /**
   * Root of the bound layout; bind casts the supplied view to ConstraintLayout, so any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answeredQuestions;

  @NonNull
  public final TextView answeredQuestionsTitle;

  @NonNull
  public final CircularProgressIndicator pointsIndicator;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView scoreList;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private QuizResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answeredQuestions, @NonNull TextView answeredQuestionsTitle,
      @NonNull CircularProgressIndicator pointsIndicator,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView scoreList,
      @NonNull ConstraintLayout scrollContainer, @NonNull ScrollView scrollView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.answeredQuestions = answeredQuestions;
    this.answeredQuestionsTitle = answeredQuestionsTitle;
    this.pointsIndicator = pointsIndicator;
    this.progressBar = progressBar;
    this.scoreList = scoreList;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true; in that case parent must not be null.
   */
  @NonNull
  public static QuizResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.quiz_results_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return QuizResultsBinding.bind(root);
  }

  @NonNull
  public static QuizResultsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call; id still holds the
    // id that was being looked up, so the error names exactly that view. Lookups run in this
    // order, so with several views missing only the first one here is reported.
    missingId: {
      id = IdResources.answeredQuestions;
      TextView answeredQuestions = ViewBindings.findChildViewById(rootView, id);
      if (answeredQuestions == null) {
        break missingId;
      }

      id = IdResources.answeredQuestionsTitle;
      TextView answeredQuestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (answeredQuestionsTitle == null) {
        break missingId;
      }

      id = IdResources.points_indicator;
      CircularProgressIndicator pointsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pointsIndicator == null) {
        break missingId;
      }

      id = IdResources.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdResources.score_list;
      RecyclerView scoreList = ViewBindings.findChildViewById(rootView, id);
      if (scoreList == null) {
        break missingId;
      }

      id = IdResources.scroll_container;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = IdResources.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = IdResources.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new QuizResultsBinding((ConstraintLayout) rootView, answeredQuestions,
          answeredQuestionsTitle, pointsIndicator, progressBar, scoreList, scrollContainer,
          scrollView, title);
    }
    // Turns the numeric id into its resource name for a readable message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
