/*
 * Declares the advertisement variable that AdvertisementBinding writes in its setter and reads
 * when it binds the view.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ads.AdvertisementData;

public abstract class AdvertisementBindingBase extends ViewDataBinding {
  /**
   * Stays null until set, and null is then passed to the view.
   */
  @Bindable
  protected AdvertisementData mAdvertisement;

  protected AdvertisementBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
