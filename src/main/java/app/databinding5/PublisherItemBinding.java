/*
 * Binds a publisher row: a LinearLayout root with consent-all and third-party TextViews and an
 * embedded switch-group layout wrapped in SwitchGroupVendorsBinding. inflate builds
 * lr_privacy_manager_publisher_item and calls bind, which finds the three children in order. The
 * embedded view is handed to SwitchGroupVendorsBinding.bind, so a missing view inside that nested
 * layout also surfaces as a NullPointerException, thrown by the nested bind.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmemex.mobilesdk.R;

public final class PublisherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consentAllText;

  /**
   * Nested binding whose root is the pmVlPublisherLayout view; its switch and texts are reached
   * through it, e.g. publisherLayout.groupSwitch.
   */
  @NonNull
  public final SwitchGroupVendorsBinding publisherLayout;

  @NonNull
  public final TextView thirdPartyText;

  private PublisherItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consentAllText, @NonNull SwitchGroupVendorsBinding publisherLayout,
      @NonNull TextView thirdPartyText) {
    this.rootView = rootView;
    this.consentAllText = consentAllText;
    this.publisherLayout = publisherLayout;
    this.thirdPartyText = thirdPartyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublisherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lr_privacy_manager_publisher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublisherItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.pmVlConsentAllTv;
      TextView consentAllText = ViewBindings.findChildViewById(rootView, id);
      if (consentAllText == null) {
        break missingId;
      }

      id = R.id.pmVlPublisherLayout;
      View publisherLayout = ViewBindings.findChildViewById(rootView, id);
      if (publisherLayout == null) {
        break missingId;
      }
      // The nested bind runs before pmVlThirdPartyTv is checked. If a view inside the nested
      // layout is missing, its own ID is reported even when the third-party text is also absent.
      SwitchGroupVendorsBinding binding_publisherLayout = SwitchGroupVendorsBinding.bind(publisherLayout);

      id = R.id.pmVlThirdPartyTv;
      TextView thirdPartyText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyText == null) {
        break missingId;
      }

      return new PublisherItemBinding((LinearLayout) rootView, consentAllText,
          binding_publisherLayout, thirdPartyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
