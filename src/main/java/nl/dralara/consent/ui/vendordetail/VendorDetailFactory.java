/*
 * Dagger factory for VendorDetailViewModel. It keeps two providers, and on each get() it reads
 * both and hands the results to newInstance, which constructs the view model. create and the
 * constructor are equivalent ways to build the factory.
 */
package nl.dralara.consent.ui.vendordetail;

import app.core.SelmemexService;
import javax.inject.Provider;
import dagger.internal.Factory;
import resources.ResourceService;

public final class VendorDetailFactory implements Factory<VendorDetailViewModel> {
  private final Provider<SelmemexService> selmemexServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  /**
   * Argument order matters: the first provider is the selmemex service and the second is the
   * resources service.
   */
  public VendorDetailFactory(Provider<SelmemexService> arg0, Provider<ResourceService> arg1) {
    this.selmemexServiceProvider = arg0;
    this.resourceServiceProvider = arg1;
  }

  @Override
  public VendorDetailViewModel get() {
    // Both providers are read on every call, so each get() builds a new view model rather than
    // reusing one.
    return newInstance(this.selmemexServiceProvider.get(), this.resourceServiceProvider.get());
  }

  public static VendorDetailFactory create(Provider<SelmemexService> arg0,
      Provider<ResourceService> arg1) {
    return new VendorDetailFactory(arg0, arg1);
  }

  public static VendorDetailViewModel newInstance(SelmemexService selmemex,
      ResourceService resources) {
    return new VendorDetailViewModel(selmemex, resources);
  }
}
