/*
 * Holds typed references to the views of the consent detail screen. inflate builds the layout and
 * hands its root to bind, which looks up each required view by id under that root and builds the
 * holder. If a view is missing, bind throws NullPointerException naming the first missing id. The
 * root must be a CoordinatorLayout, and getRoot returns it.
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

public final class FragmentConsentDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentState content;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView title;

  private FragmentConsentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentState content, @NonNull EpoxyRecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppBarLayout appBar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root is added explicitly below; a
    // non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_consent_detail, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with NullPointerException, so a parent is
      // required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so when a lookup returns null and breaks out of
    // the labeled block, id still holds the id of the missing view.
    missingId: {
      id = R.id.consent_detail_content;
      ContentState content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.consent_detail_recycler;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.consent_detail_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The app bar must exist for bind to succeed, even though the binding exposes no field for
      // it.
      id = R.id.consent_vendor_detail_appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.consent_vendor_detail_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.consent_vendor_detail_toolbar_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentConsentDetailBinding((CoordinatorLayout) rootView, content, recycler,
          refreshLayout, appBar, toolbar, title);
    }
    // This point is reached only through a break; getResourceName turns the numeric id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
