/*
 * Binds a journey info row showing departure, duration and price. A separate clickable view
 * carries the click listener and is shown only when the item has a price information id. Setters
 * mark bit 0x1 for the listener and 0x2 for the item, and invalidateAll sets 0x4. executeBindings
 * clears the bits, then rewrites text, color, visibility and content descriptions only for item or
 * full changes, and the listener only for listener or full changes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.dralara.commons.ui.ViewBindingUtils;

public class PriceDetailBinding extends InfoItemBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = null;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Held only by this subclass. It receives the click listener and the price as its content
   * description, and it is hidden when there is no price information id.
   */
  @NonNull
  private final View clickableView;

  private long mDirtyFlags = -1L;

  public PriceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five tagged views: index 0 is the root, 1 to 3 are the three text views passed to the base,
    // and 4 is the clickable view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private PriceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      );
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.value.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.clickableView = (View) bindings[4];
    this.clickableView.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unmatched ids return false and leave both stored values untouched.
    if (7929872 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (7929864 == variableId) {
      setDetail((nl.dralara.journey.ui.detail.JourneyDetailItem.JourneyInfoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7929872);
    super.requestRebind();
  }

  public void setDetail(@Nullable nl.dralara.journey.ui.detail.JourneyDetailItem.JourneyInfoItem detail) {
    // The item is kept in the base class's info field, which executeBindings reads.
    this.info = detail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7929864);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String detailDuration = null;
    java.lang.String detailPrice = null;
    java.lang.String detailDurationContentDescription = null;
    nl.dralara.journey.ui.price.PriceDetailArgs detailPriceInformationId = null;
    app.model.ColorToken detailDurationColor = null;
    boolean detailPriceInformationIdIsNull = false;
    java.lang.String detailDeparture = null;
    // With a null item every read below stays null, so the price id counts as absent and the
    // clickable view is hidden.
    nl.dralara.journey.ui.detail.JourneyDetailItem.JourneyInfoItem detail = info;

    if ((dirtyFlags & 0x6L) != 0) {

        if (detail != null) {
          // read detail.duration
          detailDuration = detail.getDuration();
          // read detail.price
          detailPrice = detail.getPrice();
          // read detail.priceInformationId
          detailPriceInformationId = detail.getPriceInformationId();
          // read detail.durationContentDescription
          detailDurationContentDescription = detail.getDurationContentDescription();
          // read detail.durationColor
          detailDurationColor = detail.getDurationColor();
          // read detail.departure
          detailDeparture = detail.getDeparture();
        }

        // read detail.priceInformationId == null
        detailPriceInformationIdIsNull = (detailPriceInformationId) == (null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.title, detailDeparture);
      TextViewBindingAdapter.setText(this.subtitle, detailDuration);
      // Called after setText on the same view, with the item's duration color; both boolean
      // arguments are always false here.
      ViewBindingUtils.setColoredTypeText(this.subtitle, detailDurationColor, false, false);
      TextViewBindingAdapter.setText(this.value, detailPrice);
      ViewBindingUtils.setGone(this.clickableView, detailPriceInformationIdIsNull);
      // Content descriptions are written only when the build SDK is at least 4. The clickable view
      // is described by the price text, so accessibility services read the amount for it.
      if (getBuildSdkInt() >= 4) {
        this.subtitle.setContentDescription(detailDurationContentDescription);
        this.clickableView.setContentDescription(detailPrice);
      }
    }
    // Example: after setDetail alone the flags are 0x2. 0x2 & 0x6 rebinds the texts, while 0x2 &
    // 0x5 is 0, so the existing listener stays attached.
    if ((dirtyFlags & 0x5L) != 0) {
      this.clickableView.setOnClickListener(clickListener);
    }
  }
}
