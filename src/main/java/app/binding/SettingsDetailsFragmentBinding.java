/*
 * Binds the settings details layout to typed fields: a MaterialButton and three text views under a
 * ConstraintLayout root. inflate, with or without a parent, builds the view tree and delegates to
 * bind, which resolves the four children by id and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import se.draverex.historylib.IdResources;
import se.draverex.historylib.LayoutResources;

public final class SettingsDetailsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton appSettings;

  @NonNull
  public final TextView buildNumber;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView producer;

  /**
   * Private; every instance comes from bind after all four lookups succeed, so the public fields
   * are never null.
   */
  private SettingsDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton appSettings, @NonNull TextView buildNumber,
      @NonNull TextView privacyPolicy, @NonNull TextView producer) {
    this.rootView = rootView;
    this.appSettings = appSettings;
    this.buildNumber = buildNumber;
    this.privacyPolicy = privacyPolicy;
    this.producer = producer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching.
   */
  @NonNull
  public static SettingsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent here rather than by the inflater, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static SettingsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.settings_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SettingsDetailsFragmentBinding.bind(root);
  }

  @NonNull
  public static SettingsDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Order of lookups: app settings button, build number, privacy policy, producer; id is updated
    // before each so a break leaves it on the failed one.
    missingId: {
      id = IdResources.app_settings;
      MaterialButton appSettings = ViewBindings.findChildViewById(rootView, id);
      if (appSettings == null) {
        break missingId;
      }

      id = IdResources.buildNumber;
      TextView buildNumber = ViewBindings.findChildViewById(rootView, id);
      if (buildNumber == null) {
        break missingId;
      }

      id = IdResources.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = IdResources.producer;
      TextView producer = ViewBindings.findChildViewById(rootView, id);
      if (producer == null) {
        break missingId;
      }

      return new SettingsDetailsFragmentBinding((ConstraintLayout) rootView, appSettings,
          buildNumber, privacyPolicy, producer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
