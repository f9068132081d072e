/*
 * Wraps the player layout: skip-back and skip-forward buttons, a play button, a seek bar, position
 * and duration texts, a load progress bar and their button area. The class offers only the
 * three-argument inflate, and that form requires a parent. The inflated root goes to bind, which
 * checks all eight children by ID in a fixed order. bind returns a binding only if every lookup
 * succeeds and otherwise throws naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class PlayerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backward10s;

  @NonNull
  public final ConstraintLayout buttonAreaPlayer;

  @NonNull
  public final ImageButton forward10s;

  @NonNull
  public final TextView playerDuration;

  @NonNull
  public final ProgressBar playerLoadProgress;

  @NonNull
  public final ImageButton playerPlayButton;

  @NonNull
  public final TextView playerPosition;

  @NonNull
  public final SeekBar playerSeekbar;

  private PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backward10s,
      @NonNull ConstraintLayout buttonAreaPlayer, @NonNull ImageButton forward10s,
      @NonNull TextView playerDuration, @NonNull ProgressBar playerLoadProgress,
      @NonNull ImageButton playerPlayButton, @NonNull TextView playerPosition,
      @NonNull SeekBar playerSeekbar) {
    this.rootView = rootView;
    this.backward10s = backward10s;
    this.buttonAreaPlayer = buttonAreaPlayer;
    this.forward10s = forward10s;
    this.playerDuration = playerDuration;
    this.playerLoadProgress = playerLoadProgress;
    this.playerPlayButton = playerPlayButton;
    this.playerPosition = playerPosition;
    this.playerSeekbar = playerSeekbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form here, and parent is non-null even when attachToParent is false.
   * The parent still supplies layout parameters for the root, because it is passed to the
   * inflater.
   */
  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by hand below, so bind always receives the player root
    // rather than the container it was placed in.
    View root = inflater.inflate(LayoutResources.player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so the exception can name it.
    int id;
    // The eight lookups run alphabetically by field name, and the first null ends the scan. For
    // example, a layout lacking both forward_10s and player_seekbar reports forward_10s, because
    // that lookup comes third and the seek bar's comes last.
    missingId: {
      id = IdResources.backward_10s;
      ImageButton backward10s = ViewBindings.findChildViewById(rootView, id);
      if (backward10s == null) {
        break missingId;
      }

      id = IdResources.button_area_player;
      ConstraintLayout buttonAreaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAreaPlayer == null) {
        break missingId;
      }

      id = IdResources.forward_10s;
      ImageButton forward10s = ViewBindings.findChildViewById(rootView, id);
      if (forward10s == null) {
        break missingId;
      }

      id = IdResources.player_duration;
      TextView playerDuration = ViewBindings.findChildViewById(rootView, id);
      if (playerDuration == null) {
        break missingId;
      }

      id = IdResources.player_load_progress;
      ProgressBar playerLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadProgress == null) {
        break missingId;
      }

      id = IdResources.player_play_button;
      ImageButton playerPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayButton == null) {
        break missingId;
      }

      id = IdResources.player_position;
      TextView playerPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerPosition == null) {
        break missingId;
      }

      id = IdResources.player_seekbar;
      SeekBar playerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekbar == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type surfaces as ClassCastException
      // only once every child has been found.
      return new PlayerBinding((ConstraintLayout) rootView, backward10s, buttonAreaPlayer,
          forward10s, playerDuration, playerLoadProgress, playerPlayButton, playerPosition,
          playerSeekbar);
    }
    // The name for the message comes from the ID left in id by the failed lookup, not from the
    // field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
