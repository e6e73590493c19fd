/*
 * Holds typed references to the consent vendor detail screen's content state, swipe-to-refresh
 * layout, toolbar, toolbar title and recycler. inflate builds the layout and passes its root to
 * bind, which searches for six ids in order. bind returns a holder only when every view is
 * present, and otherwise throws NullPointerException with the resource name of the first missing
 * one. The root must be a CoordinatorLayout, and getRoot returns it.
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

public final class FragmentConsentVendorDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentState content;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final EpoxyRecyclerView recycler;

  /**
   * Constructor arguments follow the lookup order in bind rather than the field order; appBar is
   * passed in but not kept.
   */
  private FragmentConsentVendorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentState content, @NonNull AppBarLayout appBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView title, @NonNull EpoxyRecyclerView recycler) {
    this.rootView = rootView;
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.title = title;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentVendorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root still has to be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root itself; when attaching is requested, the
    // explicit addView below does it.
    View root = inflater.inflate(R.layout.fragment_consent_vendor_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentVendorDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the view whose
    // lookup returned null.
    missingId: {
      id = R.id.consent_vendor_detail_content;
      ContentState content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The app bar must be present for bind to succeed, even though the binding exposes no field
      // for it.
      id = R.id.consent_vendor_detail_list_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.consent_vendor_detail_list_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.consent_vendor_detail_list_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.consent_vendor_detail_list_toolbar_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.consent_vendor_detail_recycler_view;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentConsentVendorDetailBinding((CoordinatorLayout) rootView, content, appBar,
          refreshLayout, toolbar, title, recycler);
    }
    // Only reached after a break; getResourceName gives the readable name of the missing id for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
