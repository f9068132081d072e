/*
 * Wraps the quiz_level_selector layout, exposing a Guideline and the container for the level
 * views. The layout is inflated into a required parent and passed to bind. bind checks both
 * children and either returns a binding or throws naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class QuizLevelSelectorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout quizLevelContainer;

  private QuizLevelSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout quizLevelContainer) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.quizLevelContainer = quizLevelContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLevelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when requested, so bind always casts the
    // selector's own root instead of the parent.
    View root = inflater.inflate(LayoutResources.quiz_level_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLevelSelectorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so the exception can name it.
    int id;
    // The guideline is checked first, so a layout lacking both children reports guideline in the
    // exception.
    missingId: {
      id = IdResources.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = IdResources.quiz_level_container;
      ConstraintLayout quizLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizLevelContainer == null) {
        break missingId;
      }

      // The root cast follows both lookups. An unexpected root type gives ClassCastException
      // rather than the missing-view message.
      return new QuizLevelSelectorBinding((ConstraintLayout) rootView, guideline,
          quizLevelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
