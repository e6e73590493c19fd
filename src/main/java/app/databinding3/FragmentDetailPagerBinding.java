/*
 * Wraps the pager layout's inflated frame root and its view pager. inflate always inflates
 * detached, adds the root to the parent itself when asked, and then hands the root to bind. bind
 * looks up the pager by id and throws if it is absent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import nl.dralara.journey.R;

public final class FragmentDetailPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager detailsPager;

  private FragmentDetailPagerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager detailsPager) {
    this.rootView = rootView;
    this.detailsPager = detailsPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is added through
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early when a view is missing. id still holds the id that failed,
    // and its resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.details_pager;
      ViewPager detailsPager = ViewBindings.findChildViewById(rootView, id);
      if (detailsPager == null) {
        break missingId;
      }

      return new FragmentDetailPagerBinding((FrameLayout) rootView, detailsPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
