/*
 * Wraps the qr_scanner layout: a camera PreviewView plus an image view laid over it as the aim.
 * The layout is inflated into a required parent and passed to bind. bind looks up the two children
 * and returns a binding only when both are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class QrScannerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aim;

  @NonNull
  public final PreviewView viewFinder;

  private QrScannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView aim,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.aim = aim;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parentless form exists here, so a parent is needed even for false. The parent supplies the
   * root's layout parameters.
   */
  @NonNull
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so the returned view is the scanner root. addView below
    // performs the attachment.
    View root = inflater.inflate(LayoutResources.qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so the exception can name it.
    int id;
    // aim is checked before viewFinder, so if both are absent the message names aim.
    missingId: {
      id = IdResources.aim;
      AppCompatImageView aim = ViewBindings.findChildViewById(rootView, id);
      if (aim == null) {
        break missingId;
      }

      id = IdResources.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new QrScannerBinding((ConstraintLayout) rootView, aim, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
