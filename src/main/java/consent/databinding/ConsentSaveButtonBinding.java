/*
 * Declares the binding for the save-button row. It exposes the MaterialButton and holds the save
 * item and the click listener, which ConsentSaveButtonBindingImpl attaches to the button itself.
 */
package consent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ConsentSaveButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton consentSettingSaveButton;

  @Bindable
  protected nl.dralara.consent.ui.consentsettings.ConsentSettingsItem.SaveButton mItem;

  @Bindable
  protected android.view.View.OnClickListener mOnSaveClick;

  /**
   * The subclass passes the button it has already located. localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ConsentSaveButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton consentSettingSaveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentSettingSaveButton = consentSettingSaveButton;
  }
}
