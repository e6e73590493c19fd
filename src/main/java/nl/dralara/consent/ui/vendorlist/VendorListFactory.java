/*
 * Dagger factory for VendorListViewModel. It stores a selmemex provider and a resources provider,
 * and get() reads both and passes them to newInstance, which calls the view model constructor.
 * create only forwards to the constructor.
 */
package nl.dralara.consent.ui.vendorlist;

import app.core.SelmemexService;
import javax.inject.Provider;
import dagger.internal.Factory;
import resources.ResourceService;

public final class VendorListFactory implements Factory<VendorListViewModel> {
  private final Provider<SelmemexService> selmemexServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  /**
   * Argument order matters: the first provider is the selmemex service and the second is the
   * resources service.
   */
  public VendorListFactory(Provider<SelmemexService> arg0, Provider<ResourceService> arg1) {
    this.selmemexServiceProvider = arg0;
    this.resourceServiceProvider = arg1;
  }

  @Override
  public VendorListViewModel get() {
    // A new VendorListViewModel is constructed each time get() runs; the providers are asked again
    // on every call.
    return newInstance(this.selmemexServiceProvider.get(), this.resourceServiceProvider.get());
  }

  public static VendorListFactory create(Provider<SelmemexService> arg0,
      Provider<ResourceService> arg1) {
    return new VendorListFactory(arg0, arg1);
  }

  public static VendorListViewModel newInstance(SelmemexService selmemexService,
      ResourceService resources) {
    return new VendorListViewModel(selmemexService, resources);
  }
}
