/*
 * Binds a navigation row made of three AutoFitTextView labels, two link texts and a shadow view,
 * all under a ConstraintLayout root. It has no inflate method; the home screen binding finds the
 * row by ID and passes it to bind. bind checks the six IDs in a fixed order and throws a
 * NullPointerException naming the first one that is absent. A layout must therefore contain all
 * six views for the row to bind.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmemex.mobilesdk.R;
import com.selmemex.mobilesdk.util.AutoFitTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoFitTextView firstTv;

  /**
   * firstNavLink and secondNavLink come from R.id.pmHsFirstNavLink and R.id.pmHsSecondNavLink; the
   * three AutoFitTextView fields come from pmFirstTv, pmSecondTv and pmThirdTv.
   */
  @NonNull
  public final TextView firstNavLink;

  @NonNull
  public final TextView secondNavLink;

  @NonNull
  public final AutoFitTextView secondTv;

  @NonNull
  public final AutoFitTextView thirdTv;

  private NavigationBinding(@NonNull ConstraintLayout rootView, @NonNull AutoFitTextView firstTv,
      @NonNull TextView firstNavLink, @NonNull TextView secondNavLink,
      @NonNull AutoFitTextView secondTv, @NonNull View shadowOfHelp, @NonNull AutoFitTextView thirdTv) {
    this.rootView = rootView;
    this.firstTv = firstTv;
    this.firstNavLink = firstNavLink;
    this.secondNavLink = secondNavLink;
    this.secondTv = secondTv;
    this.thirdTv = thirdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.pmFirstTv;
      // The generic lookup is cast to the declared type at this assignment, so a view with this ID
      // of another class throws ClassCastException here instead of the missing-view error.
      AutoFitTextView firstTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTv == null) {
        break missingId;
      }

      id = R.id.pmHsFirstNavLink;
      TextView firstNavLink = ViewBindings.findChildViewById(rootView, id);
      if (firstNavLink == null) {
        break missingId;
      }

      id = R.id.pmHsSecondNavLink;
      TextView secondNavLink = ViewBindings.findChildViewById(rootView, id);
      if (secondNavLink == null) {
        break missingId;
      }

      id = R.id.pmSecondTv;
      AutoFitTextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      // The shadow view must exist for bind to succeed, like the other five views.
      id = R.id.pmShadowOfHelp;
      View pmShadowOfHelp = ViewBindings.findChildViewById(rootView, id);
      if (pmShadowOfHelp == null) {
        break missingId;
      }

      id = R.id.pmThirdTv;
      AutoFitTextView thirdTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdTv == null) {
        break missingId;
      }

      // Reached only when all six lookups have found their views.
      return new NavigationBinding((ConstraintLayout) rootView, firstTv, firstNavLink,
          secondNavLink, secondTv, pmShadowOfHelp, thirdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
