/*
 * Abstract data-binding base holding one bindable advertisement variable that a concrete binding
 * pushes into its views; the constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AdvertisementBinding2 extends ViewDataBinding {
  // variables
  @Bindable
  protected app.ads.AdvertisementData mAdvertisement;

  protected AdvertisementBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
