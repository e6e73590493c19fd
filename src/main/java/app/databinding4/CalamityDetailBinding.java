/*
 * Wraps the calamity detail layout so callers get typed references to its text views, error state
 * view and toolbar without lookups of their own. inflate creates the layout and delegates to bind.
 * bind finds every required child by id and builds the binding only when all are present;
 * otherwise it throws, naming the first id it could not find. The root must be a LinearLayout,
 * since bind casts it.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.disturbances.R;

public final class CalamityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calamityDetailBody;

  @NonNull
  public final ContentState calamityDetailError;

  @NonNull
  public final TextView calamityDetailSubtitle;

  @NonNull
  public final TextView calamityDetailSummary;

  @NonNull
  public final TextView calamityDetailTitle;

  @NonNull
  public final MaterialToolbar calamityDetailToolbar;

  private CalamityDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView calamityDetailBody,
      @NonNull ContentState calamityDetailError, @NonNull TextView calamityDetailSubtitle,
      @NonNull TextView calamityDetailSummary, @NonNull TextView calamityDetailTitle,
      @NonNull MaterialToolbar calamityDetailToolbar) {
    this.rootView = rootView;
    this.calamityDetailBody = calamityDetailBody;
    this.calamityDetailError = calamityDetailError;
    this.calamityDetailSubtitle = calamityDetailSubtitle;
    this.calamityDetailSummary = calamityDetailSummary;
    this.calamityDetailTitle = calamityDetailTitle;
    this.calamityDetailToolbar = calamityDetailToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalamityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalamityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params but leaves attaching
    // to the explicit addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_calamity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalamityDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so on a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling to
    // the throw below. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.calamity_detail_body;
      TextView calamityDetailBody = ViewBindings.findChildViewById(rootView, id);
      if (calamityDetailBody == null) {
        break missingId;
      }

      id = R.id.calamity_detail_error;
      ContentState calamityDetailError = ViewBindings.findChildViewById(rootView, id);
      if (calamityDetailError == null) {
        break missingId;
      }

      id = R.id.calamity_detail_subtitle;
      TextView calamityDetailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (calamityDetailSubtitle == null) {
        break missingId;
      }

      id = R.id.calamity_detail_summary;
      TextView calamityDetailSummary = ViewBindings.findChildViewById(rootView, id);
      if (calamityDetailSummary == null) {
        break missingId;
      }

      id = R.id.calamity_detail_title;
      TextView calamityDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (calamityDetailTitle == null) {
        break missingId;
      }

      id = R.id.calamity_detail_toolbar;
      MaterialToolbar calamityDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (calamityDetailToolbar == null) {
        break missingId;
      }

      return new CalamityDetailBinding((LinearLayout) rootView, calamityDetailBody,
          calamityDetailError, calamityDetailSubtitle, calamityDetailSummary, calamityDetailTitle,
          calamityDetailToolbar);
    }
    // Example: if the body is found but calamity_detail_error is not, id still holds that id, and
    // the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
