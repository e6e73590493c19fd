/*
 * Binds the feature introduction screen: a ViewPager2 for the pages, a TabLayout used as a dots
 * indicator and a continue button, all under a ConstraintLayout root. inflate produces the root
 * detached and optionally attaches it. bind then resolves the three children by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import nl.dralara.features.R;

public final class FeatureIntroductionBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TabLayout dotsIndicator;

  public final MaterialButton continueButton;

  public final ViewPager2 pager;

  private FeatureIntroductionBinding(ConstraintLayout rootView,
      TabLayout dotsIndicator, MaterialButton continueButton,
      ViewPager2 pager) {
    this.root = rootView;
    this.dotsIndicator = dotsIndicator;
    this.continueButton = continueButton;
    this.pager = pager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FeatureIntroductionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null when attachToParent is false. With true it is required, since the root is
   * added by an explicit addView after inflating.
   */
  public static FeatureIntroductionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feature_introduction_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order dots indicator, continue button, pager. If the first two
   * exist and the pager is absent, the message names the pager's resource.
   */
  public static FeatureIntroductionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dots_indicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.feature_introduction_continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.feature_introduction_pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FeatureIntroductionBinding((ConstraintLayout) rootView, dotsIndicator,
          continueButton, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
