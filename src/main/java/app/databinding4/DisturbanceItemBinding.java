/*
 * Binds a SearchResultItem.DisturbanceItem and a click listener onto a MaterialCardView holding a
 * title and a summary text view. Each setter stores its value in the base class, sets its own
 * dirty bit and requests a rebind. executeBindings later updates only the views whose inputs
 * changed. The two text views live in the base class as public fields, while the card stays
 * private here.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import nl.dralara.disturbances.ui.disturbances.SearchResultItem;

public class DisturbanceItemBinding extends DisturbanceItemBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final MaterialCardView card;

  /**
   * Bit 0x1 is the item, 0x2 the click listener and 0x4 a full rebind. The initial -1 keeps all
   * bits set until invalidateAll replaces them with 0x4.
   */
  private long dirtyFlags = -1L;

  public DisturbanceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DisturbanceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The text views go to the base constructor, the title from index 2 and the summary from index
    // 1, before this constructor can use them.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);

    this.titleText.setTag(null);
    this.summaryText.setTag(null);
    this.card = (MaterialCardView)bindings[0];
    this.card.setTag(null);

    // set this as root tag, to find what this binding is from view
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8060930);
    super.requestRebind();
  }

  public void setItem(@Nullable SearchResultItem.DisturbanceItem Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8060929);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (8060930 == variableId) {
      setClickListener((View.OnClickListener)variable);
    }
    else if (8060929 == variableId) {
      setItem((SearchResultItem.DisturbanceItem)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.mClickListener;
    SearchResultItem.DisturbanceItem item = this.mItem;
    java.lang.String itemTitle = null;
    java.lang.String itemSubject = null;

    // Mask 5 means item or full rebind, and mask 6 means listener or full rebind. Example: after
    // the first pass, setClickListener alone leaves flags at 0x2; 2 & 5 = 0 skips the texts, and 2
    // & 6 = 2 reapplies the listener.
    if ((dirtyFlags & 5) != 0
        && (item != null)) {
      itemSubject = item.getSubject();
      itemTitle = item.getTitle();
    }
    if ((dirtyFlags & 5) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
      TextViewBindingAdapter.setText(this.summaryText, itemSubject);
    }
    if ((dirtyFlags & 6) != 0) {
      // Passing null removes the card's earlier listener.
      this.card.setOnClickListener(clickListener);
    }
  }
}
