/*
 * Base binding type for a ticket list row. It exposes the row's text, icon, divider and action
 * views and holds three bindable values, a TicketItemUiModel plus content and action click
 * listeners, for a subclass to apply to those views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import uimodel.TicketItemUiModel;

import nl.dralara.commons.ui.components.IconView;

public abstract class TicketItemBinding extends ViewDataBinding {
  public final TextView actionButton;

  public final ImageView actionIcon;

  public final TextView description;

  @Bindable
  protected TicketItemUiModel mItem;

  @Bindable
  protected View.OnClickListener mOnContentClick;

  @Bindable
  protected View.OnClickListener mOnActionClick;

  public final View ticketDivider;

  public final TextView subtitle;

  public final IconView ticketIcon;

  public final TextView ticketItemLabel;

  public final TextView title;

  public final TextView type;

  public final TextView validUntil;

  /**
   * Both guidelines are accepted only to keep the positional argument list, and no field stores
   * them. Subclasses must pass the views in exactly this order.
   */
  protected TicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, ImageView actionIcon, TextView description, View ticketDivider,
      TextView subtitle, Guideline ticketGuidelineEnd, Guideline ticketGuidelineStart,
      IconView ticketIcon, TextView ticketItemLabel, TextView title, TextView type,
      TextView validUntil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionIcon = actionIcon;
    this.description = description;
    this.ticketDivider = ticketDivider;
    this.subtitle = subtitle;
    this.ticketIcon = ticketIcon;
    this.ticketItemLabel = ticketItemLabel;
    this.title = title;
    this.type = type;
    this.validUntil = validUntil;
  }
}
