/*
 * Holds typed references to the 21 child views of the quiz question layout, plus its root, so
 * callers reach them without their own lookups. inflate builds the layout and hands its root to
 * bind. bind looks up each child by id in a fixed order and then either builds the binding from
 * all of them or throws an exception naming the first id it could not find. Every reference is set
 * once in the private constructor and never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

/**
 * Binds the quiz_question layout: the question with its four alternatives and the result view
 * that replaces them once an answer is given.
 */
public final class QuizQuestionBinding {
  /**
   * Root of the layout and the same view that was passed to bind; it is reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton answerQuizBtn;

  @NonNull
  public final ImageView cupImageView;

  @NonNull
  public final ImageButton lowBackButton;

  @NonNull
  public final TextView lowBackTextView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final CardView question1Container;

  @NonNull
  public final CardView question2Container;

  @NonNull
  public final CardView question3Container;

  @NonNull
  public final CardView question4Container;

  @NonNull
  public final ShapeableImageView questionImage;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView rightAnswerTextView;

  @NonNull
  public final TextView rightAnswerTitleTextView;

  /**
   * A second ConstraintLayout found by id inside the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final ImageView smileyImageView;

  @NonNull
  public final TextView smileyTextView;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private QuizQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton answerQuizBtn,
      @NonNull ImageView cupImageView,
      @NonNull ImageButton lowBackButton,
      @NonNull TextView lowBackTextView,
      @NonNull LinearProgressIndicator progressBar,
      @NonNull CardView question1Container,
      @NonNull CardView question2Container,
      @NonNull CardView question3Container,
      @NonNull CardView question4Container,
      @NonNull ShapeableImageView questionImage,
      @NonNull TextView questionTextView,
      @NonNull RadioButton radioButton,
      @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4,
      @NonNull TextView resultTextView,
      @NonNull TextView rightAnswerTextView,
      @NonNull TextView rightAnswerTitleTextView,
      @NonNull ConstraintLayout scrollContainer,
      @NonNull ImageView smileyImageView,
      @NonNull TextView smileyTextView) {
    this.rootView = rootView;
    this.answerQuizBtn = answerQuizBtn;
    this.cupImageView = cupImageView;
    this.lowBackButton = lowBackButton;
    this.lowBackTextView = lowBackTextView;
    this.progressBar = progressBar;
    this.question1Container = question1Container;
    this.question2Container = question2Container;
    this.question3Container = question3Container;
    this.question4Container = question4Container;
    this.questionImage = questionImage;
    this.questionTextView = questionTextView;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.resultTextView = resultTextView;
    this.rightAnswerTextView = rightAnswerTextView;
    this.rightAnswerTitleTextView = rightAnswerTitleTextView;
    this.scrollContainer = scrollContainer;
    this.smileyImageView = smileyImageView;
    this.smileyTextView = smileyTextView;
  }

  /**
   * Returns the view that inflate built or that bind was given, for use as a screen's content or
   * for adding to a parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static QuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs. The parent is still used for layout parameters.
    View root = inflater.inflate(LayoutResources.quiz_question, parent, false);
    // Attaching by hand keeps root as the layout root while still placing it in the parent when
    // asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root: the lookups search within it, and the
   * final cast fails with ClassCastException for any other view type.
   */
  @NonNull
  public static QuizQuestionBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the exception below.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that failed. For
      // example, if radioButton3 is missing, the lookups for the first 13 views succeed and id
      // ends as IdResources.radioButton3.
      id = IdResources.answerQuizBtn;
      MaterialButton answerQuizBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerQuizBtn == null) {
        break missingId;
      }

      id = IdResources.cupImageView;
      ImageView cupImageView = ViewBindings.findChildViewById(rootView, id);
      if (cupImageView == null) {
        break missingId;
      }

      id = IdResources.lowBackButton;
      ImageButton lowBackButton = ViewBindings.findChildViewById(rootView, id);
      if (lowBackButton == null) {
        break missingId;
      }

      id = IdResources.lowBackTextView;
      TextView lowBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowBackTextView == null) {
        break missingId;
      }

      id = IdResources.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdResources.question1Container;
      CardView question1Container = ViewBindings.findChildViewById(rootView, id);
      if (question1Container == null) {
        break missingId;
      }

      id = IdResources.question2Container;
      CardView question2Container = ViewBindings.findChildViewById(rootView, id);
      if (question2Container == null) {
        break missingId;
      }

      id = IdResources.question3Container;
      CardView question3Container = ViewBindings.findChildViewById(rootView, id);
      if (question3Container == null) {
        break missingId;
      }

      id = IdResources.question4Container;
      CardView question4Container = ViewBindings.findChildViewById(rootView, id);
      if (question4Container == null) {
        break missingId;
      }

      id = IdResources.questionImage;
      ShapeableImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = IdResources.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = IdResources.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = IdResources.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = IdResources.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = IdResources.radioButton4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = IdResources.resultTextView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = IdResources.rightAnswerTextView;
      TextView rightAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswerTextView == null) {
        break missingId;
      }

      id = IdResources.rightAnswerTitleTextView;
      TextView rightAnswerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswerTitleTextView == null) {
        break missingId;
      }

      id = IdResources.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = IdResources.smileyImageView;
      ImageView smileyImageView = ViewBindings.findChildViewById(rootView, id);
      if (smileyImageView == null) {
        break missingId;
      }

      id = IdResources.smileyTextView;
      TextView smileyTextView = ViewBindings.findChildViewById(rootView, id);
      if (smileyTextView == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded, so every constructor argument is non-null.
      return new QuizQuestionBinding((ConstraintLayout) rootView, answerQuizBtn, cupImageView,
          lowBackButton, lowBackTextView, progressBar, question1Container, question2Container,
          question3Container, question4Container, questionImage, questionTextView, radioButton,
          radioButton2, radioButton3, radioButton4, resultTextView, rightAnswerTextView,
          rightAnswerTitleTextView, scrollContainer, smileyImageView, smileyTextView);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which makes the
    // message readable without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown only after the first missing view; the lookups that would have
    // followed are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
