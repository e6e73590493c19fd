/*
 * Abstract base for a layout bound to one advertisement; it holds the bindable mAdvertisement,
 * which AdvertisementBindingImpl sets and pushes into its root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ads.AdvertisementData;

public abstract class AdvertisementBinding extends ViewDataBinding {
  @Bindable
  protected AdvertisementData mAdvertisement;

  protected AdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
