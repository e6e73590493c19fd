/*
 * Binds the single-date page layout, a FrameLayout root holding one TextView for the date. inflate
 * inflates the layout detached, optionally adds it to the parent, then passes the root to bind.
 * bind finds the text view by id or throws a NullPointerException naming the missing resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dralara.features.R;

public final class DatePickerDateBinding implements ViewBinding {
  private final FrameLayout root;

  public final TextView dateView;

  private DatePickerDateBinding(FrameLayout rootView, TextView dateView) {
    this.root = rootView;
    this.dateView = dateView;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static DatePickerDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only while attachToParent is false; passing true with a null parent
   * makes addView throw.
   */
  public static DatePickerDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_date_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DatePickerDateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date_picker_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DatePickerDateBinding((FrameLayout) rootView, dateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
