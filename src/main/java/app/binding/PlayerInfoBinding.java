/*
 * Wraps the player_info layout, which has the same playback controls and ID constants as the
 * player layout plus a place title and a point icon. The root is exposed both through getRoot()
 * and as playerInfoLayout. inflate requires a parent and passes the inflated root to bind. bind
 * checks ten children in a fixed order and takes the root itself as the layout field. The
 * constructor stores these eleven views and the root, so a returned binding has every reference
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class PlayerInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backward10s;

  @NonNull
  public final ConstraintLayout buttonAreaPlayer;

  @NonNull
  public final ImageButton forward10s;

  @NonNull
  public final TextView placeTitle;

  @NonNull
  public final TextView playerDuration;

  /**
   * Same object as rootView. bind casts the root for both, so updates through either reach the
   * same layout.
   */
  @NonNull
  public final ConstraintLayout playerInfoLayout;

  @NonNull
  public final ProgressBar playerLoadProgress;

  @NonNull
  public final ImageButton playerPlayButton;

  @NonNull
  public final TextView playerPosition;

  @NonNull
  public final SeekBar playerSeekbar;

  @NonNull
  public final ImageView pointIcon;

  private PlayerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backward10s,
      @NonNull ConstraintLayout buttonAreaPlayer, @NonNull ImageButton forward10s,
      @NonNull TextView placeTitle, @NonNull TextView playerDuration,
      @NonNull ConstraintLayout playerInfoLayout, @NonNull ProgressBar playerLoadProgress,
      @NonNull ImageButton playerPlayButton, @NonNull TextView playerPosition,
      @NonNull SeekBar playerSeekbar, @NonNull ImageView pointIcon) {
    this.rootView = rootView;
    this.backward10s = backward10s;
    this.buttonAreaPlayer = buttonAreaPlayer;
    this.forward10s = forward10s;
    this.placeTitle = placeTitle;
    this.playerDuration = playerDuration;
    this.playerInfoLayout = playerInfoLayout;
    this.playerLoadProgress = playerLoadProgress;
    this.playerPlayButton = playerPlayButton;
    this.playerPosition = playerPosition;
    this.playerSeekbar = playerSeekbar;
    this.pointIcon = pointIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null even when not attaching, because this class has no parentless
   * inflate. The parent supplies the root's layout parameters.
   */
  @NonNull
  public static PlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's own root. When
    // attachToParent is true, addView below places it in the parent before bind runs.
    View root = inflater.inflate(LayoutResources.player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so the exception can name it.
    int id;
    // The children are checked in the order they are declared, with the root inserted between
    // player_duration and player_load_progress. A missing place_title therefore hides any later
    // missing control such as player_seekbar.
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

      id = IdResources.place_title;
      TextView placeTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeTitle == null) {
        break missingId;
      }

      id = IdResources.player_duration;
      TextView playerDuration = ViewBindings.findChildViewById(rootView, id);
      if (playerDuration == null) {
        break missingId;
      }

      // The root stands in for the layout field instead of being found by ID. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException after five children were found and
      // before player_load_progress is checked.
      ConstraintLayout playerInfoLayout = (ConstraintLayout) rootView;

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

      id = IdResources.point_icon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the same cast for playerInfoLayout
      // already succeeded. Both fields end up with one reference.
      return new PlayerInfoBinding((ConstraintLayout) rootView, backward10s, buttonAreaPlayer,
          forward10s, placeTitle, playerDuration, playerInfoLayout, playerLoadProgress,
          playerPlayButton, playerPosition, playerSeekbar, pointIcon);
    }
    // Only reached by a break, so id always holds the ID of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
