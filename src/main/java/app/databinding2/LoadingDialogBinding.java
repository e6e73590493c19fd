/*
 * Wraps the loading-dialog layout so callers get typed references to its container, icon,
 * icon-centre view, progress background and loading text. Callers either inflate the layout
 * through inflate, which hands the new root to bind, or call bind on a view inflated elsewhere.
 * bind looks up each required child by ID in a fixed order and throws NullPointerException naming
 * the first one it cannot find. The root must be a ConstraintLayout, and the same object is
 * exposed both as the root and as container.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View iconCenter;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final TextView loadingText;

  private LoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull ConstraintLayout parent,
      @NonNull ImageView icon, @NonNull View iconCenter, @NonNull View progressBackground,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.container = parent;
    this.icon = icon;
    this.iconCenter = iconCenter;
    this.progressBackground = progressBackground;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so it still takes parent's layout
    // params. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.view_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that
    // failed, so the code after the block can report that ID by name.
    missingId: {
      id = R.id.center_guideline;
      // The guideline is checked first, so bind fails if it is absent, just as for the views that
      // are kept as fields.
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // The root itself serves as container. A root that is not a ConstraintLayout fails here with
      // ClassCastException, before any of the remaining lookups run.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.dialog_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.dialog_icon_center;
      View iconCenter = ViewBindings.findChildViewById(rootView, id);
      if (iconCenter == null) {
        break missingId;
      }

      id = R.id.dialog_loading_progress_background;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.dialog_loading_tv;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new LoadingDialogBinding((ConstraintLayout) rootView, centerGuideline, parent, icon,
          iconCenter, progressBackground, loadingText);
    }
    // getResourceName turns the numeric ID that failed into its full resource name, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
