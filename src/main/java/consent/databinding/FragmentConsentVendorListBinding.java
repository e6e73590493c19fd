/*
 * Holds typed references to the consent vendor list screen's content state, swipe-to-refresh
 * layout, toolbar and recycler. inflate builds the layout and passes its root to bind, which looks
 * up six ids in order and returns the holder only when every one is found. A missing view ends the
 * search, and bind throws NullPointerException naming its resource. The root must be a
 * CoordinatorLayout, and getRoot returns it.
 */
package consent.databinding;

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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.consent.R;

public final class FragmentConsentVendorListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentState content;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView recycler;

  /**
   * The parameters follow the lookup order in bind; appBar and title are passed in but are not
   * stored as fields.
   */
  private FragmentConsentVendorListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentState content, @NonNull AppBarLayout appBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView title, @NonNull EpoxyRecyclerView recycler) {
    this.rootView = rootView;
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentVendorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a requested attach happens only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_consent_vendor_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentVendorListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set just before its lookup, so when a null result breaks out of the labeled
    // block, id names the missing view.
    missingId: {
      id = R.id.consent_vendor_content;
      ContentState content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.consent_vendor_list_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.consent_vendor_list_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.consent_vendor_list_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The toolbar title is required for bind to succeed, even though the binding keeps no field
      // for it.
      id = R.id.consent_vendor_list_toolbar_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.consent_vendor_recycler_view;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new FragmentConsentVendorListBinding((CoordinatorLayout) rootView, content, appBar,
          refreshLayout, toolbar, title, recycler);
    }
    // Reached only from a break; the numeric id is converted to its resource name so the exception
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
