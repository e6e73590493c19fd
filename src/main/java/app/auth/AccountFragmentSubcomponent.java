package app.auth;

import dagger.android.AndroidInjector;

import nl.dralara.account.ui.account.AccountFragment;

/** Subcomponent for {@link AccountFragment}. */
public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {

  /** Factory for {@link AccountFragmentSubcomponent}. */
  interface Factory extends AndroidInjector.Factory<AccountFragment> {}
}
