/*
 * Holds the stop header's single title view. inflate creates the layout, and bind finds the title
 * by id, so StopDetailsBinding can reuse bind on the header it includes.
 */
package rf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.stops.R;

/**
 * Binding for the stop details header (layout view_stop_header): the stop name.
 */
public final class StopHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stopDetailTitle;

  private StopHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView stopDetailTitle) {
    this.rootView = rootView;
    this.stopDetailTitle = stopDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are resolved only once it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself afterwards; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_stop_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block, so a missing title skips the constructor and reaches the exception.
    missingId: {
      id = R.id.stop_detail_title;
      TextView stopDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (stopDetailTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new StopHeaderBinding((LinearLayout) rootView, stopDetailTitle);
    }
    // id still holds the title's id here, so the message names exactly that view in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
