/*
 * View binding for the condition link layout. Its root is a single TextView, so there are no
 * children to look up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import nl.dralara.ticketing.R;

/**
 * View binding for one condition link row of the order screen; the row is the TextView itself.
 */
public final class ConditionLinkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ConditionLinkBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply the layout params. If
    // attachToParent is true, parent must be non-null, and the view is added to it here.
    View root = inflater.inflate(R.layout.view_ticket_order_placement_condition_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionLinkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast straight to TextView, so a root of any other type fails here with a
    // ClassCastException.
    return new ConditionLinkBinding((TextView) rootView);
  }
}
