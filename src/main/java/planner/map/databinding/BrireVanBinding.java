/*
 * Holds direct references to the views of the planner map screen layout, including two nested
 * bindings for the detail bottom sheet and the no-results overlay. A caller either inflates the
 * layout through inflate, which hands the new root to bind, or passes an existing root to bind
 * directly. bind looks up each required view by id and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final, so a binding stays tied to one view tree for its whole life.
 */
package planner.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.planner_map.R;

public final class BrireVanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view with id detail_bottom_sheet, so the sheet's own child views
   * are reached through it rather than through this root.
   */
  @NonNull
  public final DetailBottomSheetBinding detailBottomSheet;

  @NonNull
  public final CardView listBottomSheet;

  @NonNull
  public final View listBottomSheetDragBar;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout modalityButtons;

  /**
   * Nested binding built from the view with id no_results_overlay, giving access to that overlay's
   * icon, text and layout.
   */
  @NonNull
  public final NoResultsBinding noResultsOverlay;

  @NonNull
  public final ContentState brireVanContent;

  @NonNull
  public final CoordinatorLayout brireVanContentContainer;

  @NonNull
  public final EpoxyRecyclerView brireVanRecycler;

  @NonNull
  public final MaterialToolbar brireVanToolbar;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null here.
   */
  private BrireVanBinding(@NonNull LinearLayout rootView,
      @NonNull DetailBottomSheetBinding detailBottomSheet, @NonNull CardView listBottomSheet,
      @NonNull View listBottomSheetDragBar, @NonNull FrameLayout mapContainer,
      @NonNull LinearLayout modalityButtons, @NonNull NoResultsBinding noResultsOverlay,
      @NonNull AppBarLayout brireVanAppBar, @NonNull ContentState brireVanContent,
      @NonNull CoordinatorLayout brireVanContentContainer,
      @NonNull EpoxyRecyclerView brireVanRecycler, @NonNull MaterialToolbar brireVanToolbar) {
    this.rootView = rootView;
    this.detailBottomSheet = detailBottomSheet;
    this.listBottomSheet = listBottomSheet;
    this.listBottomSheetDragBar = listBottomSheetDragBar;
    this.mapContainer = mapContainer;
    this.modalityButtons = modalityButtons;
    this.noResultsOverlay = noResultsOverlay;
    this.brireVanContent = brireVanContent;
    this.brireVanContentContainer = brireVanContentContainer;
    this.brireVanRecycler = brireVanRecycler;
    this.brireVanToolbar = brireVanToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrireVanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrireVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout root instead of the parent, which bind
    // needs; the parent, if given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_planner_map, parent, false);
    // Attaching happens here, before bind, so calling with attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrireVanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.detail_bottom_sheet;
      // Lookups run in a fixed order and stop at the first absent view; if both the sheet and the
      // toolbar were missing, only the sheet's id would be reported.
      View detailBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomSheet == null) {
        break missingId;
      }
      // The nested bind throws its own exception if the sheet lacks any of its required children,
      // so a bad sheet fails the whole screen binding.
      DetailBottomSheetBinding detailBottomSheetBinding = DetailBottomSheetBinding.bind(detailBottomSheet);

      id = R.id.list_bottom_sheet;
      CardView listBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (listBottomSheet == null) {
        break missingId;
      }

      id = R.id.list_bottom_sheet_drag_bar;
      View listBottomSheetDragBar = ViewBindings.findChildViewById(rootView, id);
      if (listBottomSheetDragBar == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.modality_buttons;
      LinearLayout modalityButtons = ViewBindings.findChildViewById(rootView, id);
      if (modalityButtons == null) {
        break missingId;
      }

      id = R.id.no_results_overlay;
      View noResultsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (noResultsOverlay == null) {
        break missingId;
      }
      NoResultsBinding noResultsOverlayBinding = NoResultsBinding.bind(noResultsOverlay);

      id = R.id.planner_map_appbar;
      AppBarLayout brireVanAppBar = ViewBindings.findChildViewById(rootView, id);
      if (brireVanAppBar == null) {
        break missingId;
      }

      id = R.id.planner_map_content;
      ContentState brireVanContent = ViewBindings.findChildViewById(rootView, id);
      if (brireVanContent == null) {
        break missingId;
      }

      id = R.id.planner_map_content_container;
      CoordinatorLayout brireVanContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (brireVanContentContainer == null) {
        break missingId;
      }

      id = R.id.planner_map_recycler;
      EpoxyRecyclerView brireVanRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brireVanRecycler == null) {
        break missingId;
      }

      id = R.id.planner_map_toolbar;
      MaterialToolbar brireVanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (brireVanToolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout; any other type
      // throws ClassCastException rather than the missing-view error.
      return new BrireVanBinding((LinearLayout) rootView, detailBottomSheetBinding,
          listBottomSheet, listBottomSheetDragBar, mapContainer, modalityButtons,
          noResultsOverlayBinding, brireVanAppBar, brireVanContent, brireVanContentContainer,
          brireVanRecycler, brireVanToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
