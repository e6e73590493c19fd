/*
 * Chained builder for an onboarding consent row: each setter returns the builder, taking a key, a
 * ConsentItem and an Epoxy click listener.
 */
package consent.ui.models;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import nl.dralara.consent.ConsentOnboardingConsentTypeBindingModel;
import nl.dralara.consent.ui.onboarding.OnboardingItem.ConsentItem;

public interface ConsentOnboardingModelBuilder {

    ConsentOnboardingModelBuilder setKey(CharSequence key);

    ConsentOnboardingModelBuilder onboardingItem(ConsentItem consentItem);

    /**
     * The listener is typed to ConsentOnboardingConsentTypeBindingModel with a data-binding
     * holder.
     */
    ConsentOnboardingModelBuilder onboardingCallbacks(
            OnModelClickListener<ConsentOnboardingConsentTypeBindingModel, DataBindingEpoxyModel.DataBindingHolder> callbacks);
}
