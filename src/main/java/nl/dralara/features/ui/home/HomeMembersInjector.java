/*
 * Assigns an Intercom instance to the intercom field of any BaseHomeFragment, whatever ViewBinding
 * type it uses.
 */
package nl.dralara.features.ui.home;

import app.feature.Intercom;

import androidx.viewbinding.ViewBinding;

public final class HomeMembersInjector<T extends ViewBinding> {
  public static <T extends ViewBinding> void injectSettings(BaseHomeFragment<T> instance,
      Intercom settings) {
    instance.intercom = settings;
  }
}
