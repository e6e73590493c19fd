/*
 * Wraps the no-results overlay, a FrameLayout root holding an icon, a text and a linear layout, so
 * the map screen can reach them through its noResultsOverlay field. bind checks each child with
 * its own if and throws right away, instead of breaking out of a labelled block as the other
 * bindings do.
 */
package planner.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.planner_map.R;

public final class NoResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the cast root rather than from a lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView noResultsIcon;

  @NonNull
  public final LinearLayout noResultsLayout;

  @NonNull
  public final TextView noResultsText;

  private NoResultsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView noResultsIcon, @NonNull LinearLayout noResultsLayout,
      @NonNull TextView noResultsText) {
    this.rootView = rootView;
    this.container = container;
    this.noResultsIcon = noResultsIcon;
    this.noResultsLayout = noResultsLayout;
    this.noResultsText = noResultsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultsBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the root is not a FrameLayout, before any child is
    // looked up.
    FrameLayout container = (FrameLayout) rootView;

    // Each missing view throws at once, using the same message format as the other bindings, so
    // the first absent id in this order is the one reported.
    ImageView noResultsIcon = ViewBindings.findChildViewById(rootView, R.id.no_results_icon);
    if (noResultsIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.no_results_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout noResultsLayout = ViewBindings.findChildViewById(rootView, R.id.no_results_layout);
    if (noResultsLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.no_results_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView noResultsText = ViewBindings.findChildViewById(rootView, R.id.no_results_text);
    if (noResultsText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.no_results_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NoResultsBinding((FrameLayout) rootView, container, noResultsIcon, noResultsLayout,
        noResultsText);
  }
}
