/*
 * Holds typed references to the views of the ticket detail pager layout: toolbar, tabs, a
 * ViewPager2 with previous and next buttons, texts, a bottom bar and an error state. bind checks
 * ten child ids in order and builds the binding only if every one is found; otherwise it throws,
 * naming the first missing id. inflate always routes through bind, so a layout change that drops a
 * view surfaces at inflation time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.ticketing.R;

public final class TicketDetailPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ContentState errorState;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatImageButton previousButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private TicketDetailPagerBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout bottom, @NonNull ContentState errorState, @NonNull TextView name,
      @NonNull AppCompatImageButton nextButton, @NonNull ViewPager2 pager,
      @NonNull AppCompatImageButton previousButton, @NonNull TabLayout tabs,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.bottom = bottom;
    this.errorState = errorState;
    this.name = name;
    this.nextButton = nextButton;
    this.pager = pager;
    this.previousButton = previousButton;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses parent for layout params; addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailPagerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup assigns id before searching, so on break the variable names exactly the view
    // that was not found; later lookups are skipped.
    missingId: {
      // The app bar is looked up first, so a layout missing both it and the pager reports the app
      // bar.
      id = R.id.ticket_detail_appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ticket_detail_bottom;
      ConstraintLayout bottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ticket_detail_content_error;
      ContentState errorState = (ContentState) ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.ticket_detail_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ticket_detail_next;
      AppCompatImageButton nextButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ticket_detail_pager;
      // A found view of another class than the cast expects throws ClassCastException here instead
      // of the missing-view error.
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.ticket_detail_previous;
      AppCompatImageButton previousButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.ticket_detail_tab;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.ticket_detail_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ticket_detail_toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast of rootView requires the layout's
      // top view to be a CoordinatorLayout.
      return new TicketDetailPagerBinding((CoordinatorLayout) rootView, appbar, bottom, errorState,
          name, nextButton, pager, previousButton, tabs, title, toolbar);
    }
    // Turns the int id into its full resource name for the error text; the NullPointerException
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
