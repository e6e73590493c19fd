/*
 * Binds a suggestion card in the home list: the suggestion's title and message fill two text
 * views, and the click listener goes on the card's ImageView rather than on the card itself.
 * Setters record a dirty bit and schedule a rebind. executeBindings applies only the parts whose
 * bits are set, reading the item's fields once per pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import nl.dralara.features.ui.home.HomeItem;

public class SuggestionItemBinding extends SuggestionItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final MaterialCardView mboundView0;
  private final ImageView mboundView3;

  /**
   * The bits are 0x1 for the suggestion, 0x2 for the click listener and 0x4 for a full
   * invalidation. The constructor's invalidateAll leaves 0x4, so the first pass fills everything.
   */
  private long mDirtyFlags = -1L;

  public SuggestionItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SuggestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds the subtitle view and slot 1 the title view, because the base constructor takes
    // the subtitle first.
    super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * The suggestion and the click listener are matched by different numeric ids. Any other id
   * leaves both untouched and returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (7995393 == variableId) {
        setSuggestion((HomeItem.SuggestionItem) variable);
      }
      else if (7995399 == variableId) {
        setClickListener((View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setSuggestion(HomeItem.SuggestionItem Suggestion) {
    this.mSuggestion = Suggestion;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7995393);
    super.requestRebind();
  }
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7995399);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setter that runs during the pass sets a
    // fresh bit and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String suggestionMessage = null;
    HomeItem.SuggestionItem suggestion = mSuggestion;
    String suggestionTitle = null;
    View.OnClickListener clickListener = mClickListener;

    // With a null suggestion both strings stay null, so both text views are set to null text.
    if ((dirtyFlags & 0x5L) != 0) {
      if (suggestion != null) {
        suggestionMessage = suggestion.getMessage();
        suggestionTitle = suggestion.getTitle();
      }
    }
    // For example, setSuggestion alone gives 0x1, and 0x1 & 0x6 is zero, so the ImageView's
    // listener is left as it was.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView3.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The title goes into titleText and the message into subtitleText.
      TextViewBindingAdapter.setText(this.subtitleText, suggestionMessage);
      TextViewBindingAdapter.setText(this.titleText, suggestionTitle);
    }
  }
}
