package nl.dralara.features.ui.home;

import common.Intercom;

import l1.a_2;

public final class HomeMembersInjector<T extends a_2> {
  /**
   * Sets the Intercom dependency on any BaseHomeFragment whatever its binding type.
   */
  public static <T extends a_2> void injectSettings(BaseHomeFragment<T> instance,
      Intercom settings) {
    instance.settings = settings;
  }
}
