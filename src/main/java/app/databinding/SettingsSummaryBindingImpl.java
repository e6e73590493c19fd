/*
 * Shows a settings summary's description in a single text view that is also the layout root.
 * setSettingsSummary stores the item, marks bit 0x1, notifies its property id and requests a
 * rebind. executeBindings takes and clears the mask, and when the item bit or the "all" bit 0x2 is
 * set it writes the description, or null when no item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.dralara.features.ui.settings.SettingsItem;

public class SettingsSummaryBindingImpl extends SettingsSummaryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id table is needed: the only view is the root, found in slot 0.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public SettingsSummaryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // One slot, holding the root text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SettingsSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.summaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The "all" bit 0x2 makes the next pass rewrite the text even if no item was ever set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the summary variable id is accepted; any other id returns false.
    if (7995393 == variableId) {
      setSettingsSummary((SettingsItem.SettingsSummary) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setSettingsSummary(SettingsItem.SettingsSummary SettingsSummary) {
    // Stores the item and marks bit 0x1; the text changes only when executeBindings runs.
    this.mSettingsSummary = SettingsSummary;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7995393);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock so a concurrent setter marks the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nl.dralara.features.ui.settings.SettingsItem.SettingsSummary settingsSummary = mSettingsSummary;
    java.lang.String settingsSummaryDescription = null;

    // 0x3 is the item bit 0x1 or the "all" bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {
        if (settingsSummary != null) {
          // read settingsSummary.description
          settingsSummaryDescription = settingsSummary.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves the description null, and that null is passed to the text view as is.
      TextViewBindingAdapter.setText(this.summaryText, settingsSummaryDescription);
    }
  }
  // flag mapping
      // flag 0 (0x1L): settingsSummary
      // flag 1 (0x2L): all
}
