/*
 * Declares the account graph's single injection target and a builder whose create needs an
 * AppComponent; DaggerAccountComponent implements both.
 */
package account.di;

import app.di2.AppComponent;

/**
 * The account module's component (written out as DaggerAccountComponent). Takes its app-wide bindings
 * from AppComponent, which must be supplied when the component is created.
 */
public interface AccountComponent {
  void inject(FragmentInjectable account);

  interface Builder {
    AccountComponent create(AppComponent appDependencies);
  }
}
