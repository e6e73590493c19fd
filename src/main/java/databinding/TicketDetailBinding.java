/*
 * Base binding type for a ticket detail layout. It exposes front and back image and video views
 * and a bindable TicketItem model for a subclass to render.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.VideoView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import nl.dralara.ticketing.ui.ticketdetail.TicketItem;

public abstract class TicketDetailBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final VideoView backVideo;

  public final ImageView frontImage;

  public final VideoView frontVideo;

  @Bindable
  protected TicketItem mModel;

  /**
   * Takes the bottom space and card views but keeps no field for them. Arguments are positional,
   * so the subclass call must match this order.
   */
  protected TicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, VideoView backVideo, Space ticketDetailBottomSpace,
      MaterialCardView ticketDetailCard, ImageView frontImage, VideoView frontVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.backVideo = backVideo;
    this.frontImage = frontImage;
    this.frontVideo = frontVideo;
  }
}
