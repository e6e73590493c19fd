/*
 * Declares the data-binding base for one consent setting row. It exposes the action button, title,
 * description and toggle views, plus three bindable values that the implementation reads when it
 * rebinds: the item shown, the toggle's checked-change listener and the button's click listener.
 */
package consent.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import nl.dralara.consent.ui.consentsettings.ConsentSettingsItem;

public abstract class ConsentSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchMaterial toggle;

  /**
   * Listener applied to the toggle when the row is bound.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mCheckedChangeListener;

  /**
   * Listener applied to the action button when the row is bound.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Row data that supplies the texts, toggle state and toggle visibility.
   */
  @Bindable
  protected ConsentSettingsItem.ConsentItem mItem;

  /**
   * The parameter order differs from the field order (toggle comes before titleText), so callers
   * must pass the views in exactly this sequence.
   */
  protected ConsentSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView descriptionText, SwitchMaterial toggle,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.toggle = toggle;
  }
}
