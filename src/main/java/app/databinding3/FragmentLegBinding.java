/*
 * Wraps the leg screen layout: a constraint-layout root holding a back button, several map area
 * views and a ViewPager2. bind checks each required child in a fixed order and builds the wrapper
 * only when all six are found. Both inflate overloads funnel into bind after optional attachment.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.dralara.journey.R;

public final class FragmentLegBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView mapErrorText;

  @NonNull
  public final ProgressBar mapLoader;

  @NonNull
  public final FrameLayout mapPlaceholder;

  @NonNull
  public final ViewPager2 legPager;

  private FragmentLegBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton backButton, @NonNull FrameLayout mapContainer,
      @NonNull TextView mapErrorText, @NonNull ProgressBar mapLoader,
      @NonNull FrameLayout mapPlaceholder, @NonNull ConstraintLayout rootLayout,
      @NonNull ViewPager2 legPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.mapContainer = mapContainer;
    this.mapErrorText = mapErrorText;
    this.mapLoader = mapLoader;
    this.mapPlaceholder = mapPlaceholder;
    this.legPager = legPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true the parent must be non-null,
    // because the root is added with addView.
    View root = inflater.inflate(R.layout.fragment_leg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to ConstraintLayout up front, so a root of another type throws
      // ClassCastException before any child lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Each id is stored before its lookup, so when a lookup returns null and the block is left,
      // id names exactly that view. If two views are missing, only the first in this order is
      // reported, for example the back button before the map container.
      id = R.id.leg_back_button;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.leg_map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.leg_map_error;
      TextView mapErrorText = ViewBindings.findChildViewById(rootView, id);
      if (mapErrorText == null) {
        break missingId;
      }

      id = R.id.leg_map_loader;
      ProgressBar mapLoader = ViewBindings.findChildViewById(rootView, id);
      if (mapLoader == null) {
        break missingId;
      }

      id = R.id.leg_map_placeholder;
      FrameLayout mapPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mapPlaceholder == null) {
        break missingId;
      }

      id = R.id.leg_pager;
      ViewPager2 legPager = ViewBindings.findChildViewById(rootView, id);
      if (legPager == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; both casts refer to the same root object.
      return new FragmentLegBinding((ConstraintLayout) rootView, backButton, mapContainer,
          mapErrorText, mapLoader, mapPlaceholder, rootLayout, legPager);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
