/*
 * Base binding type for the advertisement row. It keeps the bound AdvertisementItem in a bindable
 * field, and AdvertisementBindingImpl reads that field when it rebinds the views.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.journey.ui.detail.JourneyDetailItem.AdvertisementItem;

public abstract class AdvertisementBinding extends ViewDataBinding {

  @Bindable
  protected AdvertisementItem mAdvertisement;

  protected AdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
