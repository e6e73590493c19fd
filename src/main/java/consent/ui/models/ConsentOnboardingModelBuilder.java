package consent.ui.models;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.u0;

import nl.dralara.consent.ConsentOnboardingConsentTypeBindingModel;
import nl.dralara.consent.ui.onboarding.OnboardingItem.ConsentItem;

/**
 * Chained builder for an onboarding consent row; callbacks are typed to
 * ConsentOnboardingConsentTypeBindingModel.
 */
public interface ConsentOnboardingModelBuilder {

    ConsentOnboardingModelBuilder setKey(CharSequence key);

    ConsentOnboardingModelBuilder onboardingItem(ConsentItem consentItem);

    ConsentOnboardingModelBuilder onboardingCallbacks(
            u0<ConsentOnboardingConsentTypeBindingModel, m_2.a_2> callbacks);
}
