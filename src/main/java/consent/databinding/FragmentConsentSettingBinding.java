/*
 * Holds typed references to the consent settings screen's content state, progress loader, recycler
 * and toolbar. inflate builds the layout and passes its root to bind, which looks up the four
 * views by id in a fixed order. bind either returns a holder whose fields are all non-null or
 * throws NullPointerException naming the first missing id. The root must be a CoordinatorLayout,
 * and getRoot returns it.
 */
package consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.commons.ui.components.NonSharedPoolEpoxyRecyclerView;
import nl.dralara.consent.R;

public final class FragmentConsentSettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentState content;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final NonSharedPoolEpoxyRecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentConsentSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentState content, @NonNull ProgressBar loader,
      @NonNull NonSharedPoolEpoxyRecyclerView recycler, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.loader = loader;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so attaching is done by the explicit addView below
    // when requested.
    View root = inflater.inflate(R.layout.fragment_consent_setting, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of the labeled block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.consent_setting_content;
      ContentState content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.consent_setting_loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.consent_setting_recycler;
      NonSharedPoolEpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.consent_setting_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new FragmentConsentSettingBinding((CoordinatorLayout) rootView, content, loader,
          recycler, toolbar);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
