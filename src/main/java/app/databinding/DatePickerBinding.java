/*
 * Holds typed references to the views of the date-and-time picker layout: tabs, a date pager with
 * previous and next arrows, a time picker, and cancel, now and OK buttons. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each required child by id and
 * builds the binding only when all of them are found. A missing child stops the lookup at once and
 * raises a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import nl.dralara.features.R;

public final class DatePickerBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Button cancelButton;

  public final ViewPager datePager;

  public final ImageView nextArrow;

  public final Button nowButton;

  public final Button okButton;

  public final ImageView previousArrow;

  public final TabLayout tabs;

  public final TimePicker timePicker;

  private DatePickerBinding(ConstraintLayout rootView, Button cancelButton,
      ViewPager datePager, ImageView nextArrow, Button nowButton,
      Button okButton, ImageView previousArrow,
      ConstraintLayout datePickerContainer, TabLayout tabs,
      TimePicker timePicker) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.datePager = datePager;
    this.nextArrow = nextArrow;
    this.nowButton = nowButton;
    this.okButton = okButton;
    this.previousArrow = previousArrow;
    this.tabs = tabs;
    this.timePicker = timePicker;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so bind always receives the layout's own root.
   * When attachToParent is true the root is then added by hand, so parent must be non-null in that
   * case or addView throws.
   */
  public static DatePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first child not found ends the labeled block with id
   * still holding its resource id. Only that one id is reported even when several views are
   * absent. The root itself must be a ConstraintLayout, or the casts throw ClassCastException.
   */
  public static DatePickerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date_picker_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.date_picker_date_pager;
      ViewPager datePager = ViewBindings.findChildViewById(rootView, id);
      if (datePager == null) {
        break missingId;
      }

      id = R.id.date_picker_next;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.date_picker_now;
      Button nowButton = ViewBindings.findChildViewById(rootView, id);
      if (nowButton == null) {
        break missingId;
      }

      id = R.id.date_picker_ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.date_picker_previous;
      ImageView previousArrow = ViewBindings.findChildViewById(rootView, id);
      if (previousArrow == null) {
        break missingId;
      }

      ConstraintLayout datePickerContainer = (ConstraintLayout) rootView;

      id = R.id.date_time_picker_tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new DatePickerBinding((ConstraintLayout) rootView, cancelButton, datePager, nextArrow,
          nowButton, okButton, previousArrow, datePickerContainer, tabs, timePicker);
    }
    // The resource name, in package:type/entry form, lets the error message identify which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
