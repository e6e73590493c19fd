/*
 * Holds typed references to the four views of the rental facility layout, so a fragment can reach
 * them without repeated lookups. Both inflate forms build the view tree and pass it through bind.
 * bind resolves each child by ID in a fixed order and either returns a complete binding or throws,
 * naming the first ID it could not find. Every field is final and set once in the private
 * constructor, so a binding only caches view references and never changes them.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.journey.R;

/**
 * View binding for fragment_rental_facility (the rental, old rental and flexible transport screens).
 */
public final class FragmentRentalFacilityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CoordinatorLayout so
   * callers get the layout root without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ContentState contentState;

  @NonNull
  public final EpoxyRecyclerView rentalFacilityRecyclerview;

  private FragmentRentalFacilityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ContentState contentState, @NonNull EpoxyRecyclerView rentalFacilityRecyclerview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
    this.contentState = contentState;
    this.rentalFacilityRecyclerview = rentalFacilityRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by hand afterwards, so the returned
    // binding's root is the inflated view rather than the parent; with attachToParent true, parent
    // must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rental_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalFacilityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed; for
    // example, if the toolbar is found but rental_facility_refresh is not, id is the refresh ID
    // when the block ends and the message names it.
    missingId: {
      id = R.id.rental_facility_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rental_facility_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rental_facility_content;
      ContentState contentState = ViewBindings.findChildViewById(rootView, id);
      if (contentState == null) {
        break missingId;
      }

      id = R.id.rental_facility_recyclerview;
      EpoxyRecyclerView rentalFacilityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rentalFacilityRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root throws
      // ClassCastException, and only after all four children were found.
      return new FragmentRentalFacilityBinding((CoordinatorLayout) rootView, toolbar, swipeRefresh,
          contentState, rentalFacilityRecyclerview);
    }
    // Reached only through a break; getResourceName turns the numeric ID back into its full
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
