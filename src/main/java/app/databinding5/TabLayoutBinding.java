/*
 * Resolves the purpose tab, vendor tab and tab indicator of an already inflated tab layout; there
 * is no inflate here, so the views must come from a tree built elsewhere. bind looks them up in
 * the order purpose tab, indicator, vendor tab, and throws on the first missing one, naming it.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmemex.mobilesdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the included tab layout of the manage-preferences screen: the purposes and vendors
 * tabs and the indicator that slides under the selected one.
 */
public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pmPurposeTab;

  /**
   * Typed as a plain View, so any view type in the layout fits here, whereas the two tabs must be
   * TextViews or their assignment throws ClassCastException.
   */
  @NonNull
  public final View pmTabIndicator;

  @NonNull
  public final TextView pmVendorTab;

  private TabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pmPurposeTab,
      @NonNull View pmTabIndicator, @NonNull TextView pmVendorTab) {
    this.rootView = rootView;
    this.pmPurposeTab = pmPurposeTab;
    this.pmTabIndicator = pmTabIndicator;
    this.pmVendorTab = pmVendorTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.pmPurposeTab;
      TextView pmPurposeTab = ViewBindings.findChildViewById(rootView, id);
      if (pmPurposeTab == null) {
        break missingId;
      }

      // For example, a missing indicator breaks out here with id still set to pmTabIndicator, and
      // pmVendorTab is never looked up.
      id = R.id.pmTabIndicator;
      View pmTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pmTabIndicator == null) {
        break missingId;
      }

      id = R.id.pmVendorTab;
      TextView pmVendorTab = ViewBindings.findChildViewById(rootView, id);
      if (pmVendorTab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or bind throws
      // ClassCastException.
      return new TabLayoutBinding((ConstraintLayout) rootView, pmPurposeTab, pmTabIndicator,
          pmVendorTab);
    }
    // The numeric ID is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
