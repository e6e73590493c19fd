/*
 * View binding for the user route editing screen. inflate inflates fragment_user_route without
 * attaching, adds it to the parent when asked, and hands the root to bind. bind looks up views by
 * id in a fixed order, and for three ids it wraps the found view by calling that type's own bind.
 * The first id that is not found stops the lookups and goes into the exception message. When every
 * view is found, they are all handed to the private constructor, which fills the public final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dralara.features.R;

public final class UserRouteFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this object; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View fourSelectView;

  /**
   * The nested bindings below are built in bind from the view found at their ids, and their child
   * views are reached through them.
   */
  @NonNull
  public final PlannerExtraOptionsBinding plannerExtraOptions;

  @NonNull
  public final Button plannerExtraOptionsButton;

  @NonNull
  public final BrireVanBinding plannerHeader;

  @NonNull
  public final PlannerStartEndBindingBase plannerStartEnd;

  /**
   * The preview controls come in groups of toggle button, amount text and checkbox, one group for
   * each of the route_preview_0, route_preview_4 and route_preview_6 ids.
   */
  @NonNull
  public final ToggleButton routePreview0Button;

  @NonNull
  public final TextView routePreview0Amount;

  @NonNull
  public final CheckBox routePreview0Checkbox;

  @NonNull
  public final ToggleButton routePreview4Button;

  @NonNull
  public final TextView routePreview4Amount;

  @NonNull
  public final CheckBox routePreview4Checkbox;

  @NonNull
  public final ToggleButton routePreview6Button;

  @NonNull
  public final TextView routePreview6Amount;

  @NonNull
  public final CheckBox routePreview6Checkbox;

  @NonNull
  public final View sixSelectView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout userRouteAppbar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View zeroSelectView;

  /**
   * The parameter order must match the argument list in bind. bind passes the same
   * CoordinatorLayout for both rootView and rootContainer.
   */
  private UserRouteFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull View fourSelectView,
      @NonNull PlannerExtraOptionsBinding plannerExtraOptions,
      @NonNull Button plannerExtraOptionsButton, @NonNull BrireVanBinding plannerHeader,
      @NonNull PlannerStartEndBindingBase plannerStartEnd,
      @NonNull CoordinatorLayout rootContainer, @NonNull ToggleButton routePreview0Button,
      @NonNull TextView routePreview0Amount, @NonNull CheckBox routePreview0Checkbox,
      @NonNull ToggleButton routePreview4Button, @NonNull TextView routePreview4Amount,
      @NonNull CheckBox routePreview4Checkbox, @NonNull ToggleButton routePreview6Button,
      @NonNull TextView routePreview6Amount, @NonNull CheckBox routePreview6Checkbox,
      @NonNull TextView routePreviewAmountsTitle, @NonNull View sixSelectView,
      @NonNull AppBarLayout userRouteAppbar, @NonNull Button cancelButton,
      @NonNull Button saveButton, @NonNull ConstraintLayout userRouteView,
      @NonNull View zeroSelectView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fourSelectView = fourSelectView;
    this.plannerExtraOptions = plannerExtraOptions;
    this.plannerExtraOptionsButton = plannerExtraOptionsButton;
    this.plannerHeader = plannerHeader;
    this.plannerStartEnd = plannerStartEnd;
    this.routePreview0Button = routePreview0Button;
    this.routePreview0Amount = routePreview0Amount;
    this.routePreview0Checkbox = routePreview0Checkbox;
    this.routePreview4Button = routePreview4Button;
    this.routePreview4Amount = routePreview4Amount;
    this.routePreview4Checkbox = routePreview4Checkbox;
    this.routePreview6Button = routePreview6Button;
    this.routePreview6Amount = routePreview6Amount;
    this.routePreview6Checkbox = routePreview6Checkbox;
    this.sixSelectView = sixSelectView;
    this.userRouteAppbar = userRouteAppbar;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.zeroSelectView = zeroSelectView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRouteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRouteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflated root is returned, so bind always receives the layout root.
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_user_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRouteFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the missing one
    int id;
    missingId: {
      // The toolbar is checked first, so its id is reported whenever it is absent. Each later id
      // is reported only when every earlier lookup succeeded.
      id = R.id.edit_route_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.four_select_view;
      View fourSelectView = ViewBindings.findChildViewById(rootView, id);
      if (fourSelectView == null) {
        break missingId;
      }

      id = R.id.planner_extra_options;
      // The view at this id is looked up as a plain View, because PlannerExtraOptionsBinding.bind
      // on the next line builds a binding from it. Anything that bind throws propagates directly
      // and does not go through the missing-id path below.
      View plannerExtraOptions = ViewBindings.findChildViewById(rootView, id);
      if (plannerExtraOptions == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. It therefore runs even when a later id
      // turns out to be missing and this binding is never returned.
      PlannerExtraOptionsBinding binding_plannerExtraOptions = PlannerExtraOptionsBinding.bind(plannerExtraOptions);

      id = R.id.planner_extra_options_button;
      Button plannerExtraOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (plannerExtraOptionsButton == null) {
        break missingId;
      }

      id = R.id.planner_header_from_to;
      View plannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (plannerHeader == null) {
        break missingId;
      }
      // Like the extra options view, the view found at planner_header_from_to is wrapped at once
      // by BrireVanBinding.bind.
      BrireVanBinding binding_plannerHeader = BrireVanBinding.bind(plannerHeader);

      id = R.id.planner_start_end;
      View plannerStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (plannerStartEnd == null) {
        break missingId;
      }
      // The same applies here: PlannerStartEndBindingBase.bind wraps the view at planner_start_end
      // before the lookups continue.
      PlannerStartEndBindingBase binding_plannerStartEnd = PlannerStartEndBindingBase.bind(plannerStartEnd);

      // The cast requires the layout root to be a CoordinatorLayout. It happens before the preview
      // lookups, so a root of the wrong type throws ClassCastException even when later ids are
      // missing.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      id = R.id.route_preview_0;
      // The generic lookup returns whatever view carries the id, and assigning it to a typed local
      // casts it. A view of another type at any of these ids throws ClassCastException rather than
      // taking the missing-id path.
      ToggleButton routePreview0Button = ViewBindings.findChildViewById(rootView, id);
      if (routePreview0Button == null) {
        break missingId;
      }

      id = R.id.route_preview_0_amount;
      TextView routePreview0Amount = ViewBindings.findChildViewById(rootView, id);
      if (routePreview0Amount == null) {
        break missingId;
      }

      id = R.id.route_preview_0_checkbox;
      CheckBox routePreview0Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (routePreview0Checkbox == null) {
        break missingId;
      }

      id = R.id.route_preview_4;
      ToggleButton routePreview4Button = ViewBindings.findChildViewById(rootView, id);
      if (routePreview4Button == null) {
        break missingId;
      }

      id = R.id.route_preview_4_amount;
      TextView routePreview4Amount = ViewBindings.findChildViewById(rootView, id);
      if (routePreview4Amount == null) {
        break missingId;
      }

      id = R.id.route_preview_4_checkbox;
      CheckBox routePreview4Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (routePreview4Checkbox == null) {
        break missingId;
      }

      id = R.id.route_preview_6;
      ToggleButton routePreview6Button = ViewBindings.findChildViewById(rootView, id);
      if (routePreview6Button == null) {
        break missingId;
      }

      id = R.id.route_preview_6_amount;
      TextView routePreview6Amount = ViewBindings.findChildViewById(rootView, id);
      if (routePreview6Amount == null) {
        break missingId;
      }

      id = R.id.route_preview_6_checkbox;
      CheckBox routePreview6Checkbox = ViewBindings.findChildViewById(rootView, id);
      if (routePreview6Checkbox == null) {
        break missingId;
      }

      id = R.id.route_preview_amounts_title;
      TextView routePreviewAmountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (routePreviewAmountsTitle == null) {
        break missingId;
      }

      id = R.id.six_select_view;
      View sixSelectView = ViewBindings.findChildViewById(rootView, id);
      if (sixSelectView == null) {
        break missingId;
      }

      id = R.id.user_route_appbar;
      AppBarLayout userRouteAppbar = ViewBindings.findChildViewById(rootView, id);
      if (userRouteAppbar == null) {
        break missingId;
      }

      id = R.id.user_route_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.user_route_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.user_route_view;
      // Requires a ConstraintLayout at user_route_view; a view of another type there throws
      // ClassCastException on this assignment.
      androidx.constraintlayout.widget.ConstraintLayout userRouteView = ViewBindings.findChildViewById(rootView, id);
      if (userRouteView == null) {
        break missingId;
      }

      id = R.id.zero_select_view;
      View zeroSelectView = ViewBindings.findChildViewById(rootView, id);
      if (zeroSelectView == null) {
        break missingId;
      }

      // rootContainer appears twice in the call, once for the root and once in the rootContainer
      // slot.
      return new UserRouteFragmentBinding(rootContainer, toolbar, fourSelectView,
          binding_plannerExtraOptions, plannerExtraOptionsButton, binding_plannerHeader,
          binding_plannerStartEnd, rootContainer, routePreview0Button,
          routePreview0Amount, routePreview0Checkbox, routePreview4Button, routePreview4Amount,
          routePreview4Checkbox, routePreview6Button, routePreview6Amount, routePreview6Checkbox,
          routePreviewAmountsTitle, sixSelectView, userRouteAppbar, cancelButton, saveButton,
          userRouteView, zeroSelectView);
    }
    // This line is reached only through a break, so id still holds the lookup that returned null.
    // For example, if every view exists except user_route_save, the message carries that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
