/*
 * Holds the views of an onboarding row, an icon and a name label, together with the two values the
 * row shows: a consent item and a click listener. The subclass applies these values to the views.
 */
package consent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView consentOnboardingTypeIc;

  @NonNull
  public final TextView consentOnboardingTypeName;

  @Bindable
  protected nl.dralara.consent.ui.onboarding.OnboardingItem.ConsentItem mItem;

  @Bindable
  protected android.view.View.OnClickListener mOnConsentClick;

  /**
   * The views arrive already located in the inflated tree. The local field count goes to the base
   * class.
   */
  protected OnboardingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView consentOnboardingTypeIc,
      TextView consentOnboardingTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentOnboardingTypeIc = consentOnboardingTypeIc;
    this.consentOnboardingTypeName = consentOnboardingTypeName;
  }
}
