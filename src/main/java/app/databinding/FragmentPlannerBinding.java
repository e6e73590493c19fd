/*
 * Holds typed references to the planner screen's views so callers never look them up by id.
 * inflate builds the view tree from the fragment_planner layout and hands its root to bind. bind
 * finds each required child by id, wraps the included extra-options, header and toolbar layouts in
 * their own bindings, and passes everything to the private constructor. A missing view stops
 * binding with a NullPointerException naming that id. On success every public field is non-null
 * and stays fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.commons.ui.components.NonSharedPoolEpoxyRecyclerView;
import nl.dralara.features.R;

public final class FragmentPlannerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable through getRoot rather than as a public field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ContentState contentError;

  /**
   * A nested binding for an included layout rather than a View; its own fields reach that layout's
   * children, and the same holds for header and toolbar.
   */
  @NonNull
  public final PlannerExtraOptionsBinding extraOptions;

  @NonNull
  public final PlannerBinding header;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final PlannerToolbarBinding toolbar;

  @NonNull
  public final MaterialToolbar toolbarCollapsed;

  @NonNull
  public final MaterialToolbar toolbarExpanded;

  @NonNull
  public final NonSharedPoolEpoxyRecyclerView travelAdvices;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; it just
   * stores the references.
   */
  private FragmentPlannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ContentState plannerContentError,
      @NonNull PlannerExtraOptionsBinding plannerExtraOptions, @NonNull PlannerBinding plannerHeader,
      @NonNull SwipeRefreshLayout plannerSwiperefresh,
      @NonNull PlannerToolbarBinding plannerToolbar,
      @NonNull MaterialToolbar plannerToolbarCollapsed,
      @NonNull MaterialToolbar plannerToolbarExpanded,
      @NonNull NonSharedPoolEpoxyRecyclerView plannerTravelAdvices) {
    this.rootView = rootView;
    this.appbar = appBarLayout;
    this.contentError = plannerContentError;
    this.extraOptions = plannerExtraOptions;
    this.header = plannerHeader;
    this.swiperefresh = plannerSwiperefresh;
    this.toolbar = plannerToolbar;
    this.toolbarCollapsed = plannerToolbarCollapsed;
    this.toolbarExpanded = plannerToolbarExpanded;
    this.travelAdvices = plannerTravelAdvices;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the root receive layout params generated by that parent, while
   * attaching is left to addView. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and id always holds the id currently being searched.
   * When a lookup returns null, break leaves the labeled block with id naming exactly the missing
   * view.
   */
  @NonNull
  public static FragmentPlannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.planner_appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.planner_content_error;
      ContentState contentError = ViewBindings.findChildViewById(rootView, id);
      if (contentError == null) {
        break missingId;
      }

      id = R.id.planner_extra_options;
      View extraOptions = ViewBindings.findChildViewById(rootView, id);
      if (extraOptions == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and wrapped in their own bindings; extra options
      // is a data-binding layout, bound through DataBindingUtil.
      PlannerExtraOptionsBinding binding_extraOptions = PlannerExtraOptionsBinding.bind(extraOptions);

      id = R.id.planner_header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      PlannerBinding binding_header = PlannerBinding.bind(header);

      id = R.id.planner_swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.planner_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      PlannerToolbarBinding binding_toolbar = PlannerToolbarBinding.bind(toolbar);

      id = R.id.planner_toolbar_collapsed;
      MaterialToolbar toolbarCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapsed == null) {
        break missingId;
      }

      id = R.id.planner_toolbar_expanded;
      MaterialToolbar toolbarExpanded = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExpanded == null) {
        break missingId;
      }

      id = R.id.planner_travel_advices;
      NonSharedPoolEpoxyRecyclerView travelAdvices = ViewBindings.findChildViewById(rootView, id);
      if (travelAdvices == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's root to be a
      // CoordinatorLayout; otherwise a ClassCastException is thrown.
      return new FragmentPlannerBinding((CoordinatorLayout) rootView, appbar, contentError,
          binding_extraOptions, binding_header, swiperefresh, binding_toolbar, toolbarCollapsed,
          toolbarExpanded, travelAdvices);
    }
    // Turns the numeric id into its full resource name. For example, a missing header yields
    // "Missing required view with ID: <package>:id/planner_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
