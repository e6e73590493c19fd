/*
 * Finds the planner header's child views under a MotionLayout root and keeps references to them.
 * bind looks up each required id in a fixed order inside a labeled block. The first lookup that
 * returns null breaks out, and the id stored last names the missing view in a
 * NullPointerException. When every lookup succeeds, the views go to the private constructor, which
 * keeps the ones the class exposes as fields. The root itself also serves as plannerLayout, so the
 * root must be a MotionLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.features.R;

public final class BrireVanBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final View fromBackground;

  /**
   * This is the same object as the root, not a separate child view.
   */
  @NonNull
  public final MotionLayout plannerLayout;

  @NonNull
  public final View lineFromVia;

  @NonNull
  public final View lineViaTo;

  @NonNull
  public final View separatorFromVia;

  @NonNull
  public final View separatorViaTo;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final View toBackground;

  @NonNull
  public final TextView viaLabel;

  @NonNull
  public final View viaBackground;

  @NonNull
  public final ImageView viaClear;

  /**
   * Called only from bind after every lookup has succeeded, so each argument it receives is
   * non-null.
   */
  private BrireVanBinding(@NonNull MotionLayout rootView, @NonNull ImageView circleFrom,
      @NonNull ImageView circleVia, @NonNull TextView fromLabel, @NonNull View fromBackground,
      @NonNull MotionLayout plannerLayout, @NonNull View lineFromVia, @NonNull View lineViaTo,
      @NonNull View separatorFromVia, @NonNull View separatorViaTo, @NonNull ImageView squareImage,
      @NonNull ImageView switchButton, @NonNull TextView toLabel, @NonNull View toBackground,
      @NonNull TextView viaLabel, @NonNull View viaBackground, @NonNull ImageView viaClear) {
    this.rootView = rootView;
    this.fromLabel = fromLabel;
    this.fromBackground = fromBackground;
    this.plannerLayout = plannerLayout;
    this.lineFromVia = lineFromVia;
    this.lineViaTo = lineViaTo;
    this.separatorFromVia = separatorFromVia;
    this.separatorViaTo = separatorViaTo;
    this.switchButton = switchButton;
    this.toLabel = toLabel;
    this.toBackground = toBackground;
    this.viaLabel = viaLabel;
    this.viaBackground = viaBackground;
    this.viaClear = viaClear;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Returns the MotionLayout given at construction, which is the same object as plannerLayout.
    return rootView;
  }

  @NonNull
  public static BrireVanBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Control leaves this block only through a break, which means a required view is missing; a
    // successful bind returns from inside the block.
    missingId: {
      id = R.id.planner_circle_from;
      // The cast assumes the view under this id is an ImageView. A view of another type fails with
      // ClassCastException instead of the missing-view error.
      ImageView circleFrom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleFrom == null) {
        break missingId;
      }

      id = R.id.planner_circle_via;
      ImageView circleVia = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleVia == null) {
        break missingId;
      }

      id = R.id.planner_from;
      TextView fromLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.planner_from_background;
      View fromBackground = ViewBindings.findChildViewById(rootView, id);
      if (fromBackground == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is used, so a root of any other type throws
      // ClassCastException at this cast.
      MotionLayout plannerLayout = (MotionLayout) rootView;

      id = R.id.planner_line_from_via;
      View lineFromVia = ViewBindings.findChildViewById(rootView, id);
      if (lineFromVia == null) {
        break missingId;
      }

      id = R.id.planner_line_via_to;
      View lineViaTo = ViewBindings.findChildViewById(rootView, id);
      if (lineViaTo == null) {
        break missingId;
      }

      id = R.id.planner_separator_from_via;
      View separatorFromVia = ViewBindings.findChildViewById(rootView, id);
      if (separatorFromVia == null) {
        break missingId;
      }

      id = R.id.planner_separator_via_to;
      View separatorViaTo = ViewBindings.findChildViewById(rootView, id);
      if (separatorViaTo == null) {
        break missingId;
      }

      id = R.id.planner_square_image;
      ImageView squareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }

      id = R.id.planner_switch_button;
      ImageView switchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.planner_to;
      TextView toLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.planner_to_background;
      View toBackground = ViewBindings.findChildViewById(rootView, id);
      if (toBackground == null) {
        break missingId;
      }

      id = R.id.planner_via;
      TextView viaLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viaLabel == null) {
        break missingId;
      }

      id = R.id.planner_via_background;
      View viaBackground = ViewBindings.findChildViewById(rootView, id);
      if (viaBackground == null) {
        break missingId;
      }

      id = R.id.planner_via_clear;
      ImageView viaClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viaClear == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have found a view.
      return new BrireVanBinding((MotionLayout) rootView, circleFrom, circleVia, fromLabel,
          fromBackground, plannerLayout, lineFromVia, lineViaTo, separatorFromVia, separatorViaTo,
          squareImage, switchButton, toLabel, toBackground, viaLabel, viaBackground, viaClear);
    }
    // Turns the numeric id into its resource name for the message. For example, a failed
    // planner_via lookup reports that view's full resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
