/*
 * Declares the SubjectItem variable that DisturbanceInfoBinding's setInfo writes and its
 * executeBindings reads when pushing text to the views.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.disturbances.ui.disturbancedetail.DetailItem;

public abstract class DisturbanceInfoBindingBase extends ViewDataBinding {
  @Bindable
  protected DetailItem.SubjectItem mInfo;

  protected DisturbanceInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
