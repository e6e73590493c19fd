/*
 * Holds the views of the price detail screen. inflate creates the layout unattached and attaches
 * it only on request. bind resolves the toolbar, its title, the swipe-refresh container, the
 * content-state view and the Epoxy list by id. The lookups run in a fixed order, and the first one
 * that returns null aborts the block. As a result, a binding is only built when all five views are
 * present.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * View binding for fragment_price_detail (the price information screen).
 */
public final class FragmentPriceDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ContentState contentState;

  @NonNull
  public final EpoxyRecyclerView priceRecyclerView;

  private FragmentPriceDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ContentState contentState, @NonNull EpoxyRecyclerView priceRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.swipeRefresh = swipeRefresh;
    this.contentState = contentState;
    this.priceRecyclerView = priceRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent for layout params only. Attaching is a
    // separate addView, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the view it was looking
    // for; reaching the return means every view was found.
    missingId: {
      id = R.id.price_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.price_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.price_swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.price_content;
      ContentState contentState = ViewBindings.findChildViewById(rootView, id);
      if (contentState == null) {
        break missingId;
      }

      id = R.id.price_recycler_view;
      EpoxyRecyclerView priceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceRecyclerView == null) {
        break missingId;
      }

      // rootView must be the CoordinatorLayout root. findChildViewById searches beneath it, so the
      // five views may sit at any depth.
      return new FragmentPriceDetailBinding((CoordinatorLayout) rootView, toolbar, toolbarTitle, swipeRefresh,
          contentState, priceRecyclerView);
    }
    // Example: if price_content is absent, id equals R.id.price_content here, and the message
    // reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
