/*
 * Abstract binding base for a route card. It exposes five of the card's views as public fields and
 * declares four bindable variables: the route item, two click listeners and a journey listener,
 * which RouteItemBindingImpl sets and applies. The constructor receives seven views and stores
 * five of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.dralara.features.ui.home.HomeItem;
import planner.datetime.JourneySelectionListener;

public abstract class RouteItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final ImageView switchButton;

  @Bindable
  protected HomeItem.RouteItem mRouteItem;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnClickListener mSecondaryClickListener;

  @Bindable
  protected JourneySelectionListener mJourney;

  /**
   * Parameters arrive in the order RouteItemBindingImpl passes its mapped slots. For example,
   * circleImage comes from slot 6 and fromLabel from slot 2.
   */
  protected RouteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleImage, ImageView cicleImage, TextView fromLabel, View lineView,
      ImageView squareImage, TextView toLabel, ImageView switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage = circleImage;
    this.fromLabel = fromLabel;
    this.lineView = lineView;
    this.toLabel = toLabel;
    this.switchButton = switchButton;
  }
}
