/*
 * Holds the two child views of a leg advertisement row, plus the two values a subclass binds into
 * them: the detail item that supplies the ad and the leg line, and the callback for ad loading.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ads.AdvertisementCallback;
import nl.dralara.commons.ui.components.LegLineView;
import nl.dralara.journey.ui.detail.JourneyDetailItem;
import nl.dralara.ui.components.AdvertisementView;

public abstract class DetailAdBaseBinding extends ViewDataBinding {
  @NonNull
  public final AdvertisementView advertisementView;

  @NonNull
  public final LegLineView legLineView;

  /**
   * Both bindable fields are assigned through subclass setters that also mark them dirty; a direct
   * assignment alone does not refresh the views.
   */
  @Bindable
  protected JourneyDetailItem.LegAdvertisementItem mDetailItem;

  @Bindable
  protected AdvertisementCallback mAdListener;

  protected DetailAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvertisementView advertisementView, LegLineView legLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisementView = advertisementView;
    this.legLineView = legLineView;
  }
}
