/*
 * Gives typed access to the views of the fragment_ticket_order_status layout, so callers can reach
 * its fourteen exposed views without repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required id in a fixed order, then either
 * constructs the binding or throws, naming the first id it could not find. The root must be a
 * CoordinatorLayout, and every exposed field is final, so a binding stays tied to the one tree it
 * was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import nl.dralara.commons.ui.components.ContentState;
import nl.dralara.ticketing.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * by calling bind.
 */
public final class TicketOrderStatusBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type is CoordinatorLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentState contentState;

  @NonNull
  public final ConstraintLayout actionProgress;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout contentProgress;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final MaterialButton progressTicketButton;

  @NonNull
  public final MaterialButton ticketButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView visual;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * here.
   */
  private TicketOrderStatusBinding(@NonNull CoordinatorLayout rootView, @NonNull Guideline guide,
      @NonNull ContentState contentState, @NonNull ConstraintLayout actionProgress,
      @NonNull TextView actionText, @NonNull MaterialButton cancelButton,
      @NonNull FrameLayout container, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout contentProgress, @NonNull TextView description,
      @NonNull TextView note, @NonNull TextView progressText,
      @NonNull MaterialButton progressTicketButton, @NonNull MaterialButton ticketButton,
      @NonNull TextView title, @NonNull LottieAnimationView visual) {
    this.rootView = rootView;
    this.contentState = contentState;
    this.actionProgress = actionProgress;
    this.actionText = actionText;
    this.cancelButton = cancelButton;
    this.container = container;
    this.content = content;
    this.contentProgress = contentProgress;
    this.description = description;
    this.note = note;
    this.progressText = progressText;
    this.progressTicketButton = progressTicketButton;
    this.ticketButton = ticketButton;
    this.title = title;
    this.visual = visual;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static TicketOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root. The root
   * is attached separately, and only when asked, so parent must be non-null whenever
   * attachToParent is true, or addView throws.
   */
  @NonNull
  public static TicketOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return parent instead of the
    // layout's own root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_ticket_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view that was already inflated from this layout elsewhere. That view must be a
   * CoordinatorLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static TicketOrderStatusBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id always holds the last id tried, so when a break leaves the labeled block, the code after
    // it knows which lookup failed.
    missingId: {
      // The guideline belongs to the required set, so a layout without it fails here, before any
      // other view is checked.
      id = R.id.layout_guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.ticket_order_status_content;
      ContentState contentState = ViewBindings.findChildViewById(rootView, id);
      if (contentState == null) {
        break missingId;
      }

      id = R.id.ticket_status_action_progress;
      ConstraintLayout actionProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionProgress == null) {
        break missingId;
      }

      id = R.id.ticket_status_action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.ticket_status_cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ticket_status_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ticket_status_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ticket_status_content_progress;
      ConstraintLayout contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.ticket_status_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ticket_status_note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.ticket_status_progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.ticket_status_progress_ticket_button;
      MaterialButton progressTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (progressTicketButton == null) {
        break missingId;
      }

      id = R.id.ticket_status_ticket_button;
      MaterialButton ticketButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketButton == null) {
        break missingId;
      }

      id = R.id.ticket_status_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ticket_status_visual;
      LottieAnimationView visual = ViewBindings.findChildViewById(rootView, id);
      if (visual == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed, in the alphabetical order of their ids.
      return new TicketOrderStatusBinding((CoordinatorLayout) rootView, guide, contentState,
          actionProgress, actionText, cancelButton, container, content, contentProgress,
          description, note, progressText, progressTicketButton, ticketButton, title, visual);
    }
    // Example: if ticket_status_note is absent, the nine lookups before it succeed, id is
    // R.id.ticket_status_note, and getResourceName turns it into the full package:type/entry name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that wraps bind to recover from a layout mismatch must catch NullPointerException,
    // since that is the type thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
