/*
 * Describes one stop row in an Epoxy list that uses data binding. After a controller adds the
 * model, Epoxy inflates cell_detail_stop and the model sets its stop item and a wrapped click
 * listener as layout variables. Setters go through onMutation, and the bind hooks check the model
 * keeps the state it had when added. Equality and hashing compare the stop by value and listeners
 * by presence, and the rebind path writes a variable only when that comparison says it changed.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.DetailStopBindingModelBuilder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.journey.ui.detail.JourneyDetailItem;

public class DetailStopBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailStopBindingModelBuilder {
   private OnModelBoundListener<DetailStopBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
   private OnModelUnboundListener<DetailStopBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
   private OnModelVisibilityChangedListener<DetailStopBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
   private OnModelVisibilityStateChangedListener<DetailStopBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
   /**
    * Stop handed to the layout; it may be null, and null on both sides is equal.
    */
   private JourneyDetailItem.StopItem stop_Item;
   /**
    * Click listener already wrapped as a View.OnClickListener for the layout.
    */
   private View.OnClickListener onClick_OnClickListener;

   /**
    * Adds through the superclass, then runs Epoxy's debug validation.
    */
   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof DetailStopBindingModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         DetailStopBindingModel that = (DetailStopBindingModel)other;
         // Listeners only count by whether they are set.
         if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
         } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
         } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
         } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
         } else {
            // Null-aware value comparison of the stops; a difference returns before the click
            // listener is looked at.
            if (this.stop_Item != null) {
               if (!this.stop_Item.equals(that.stop_Item)) {
                  return false;
               }
            } else if (that.stop_Item != null) {
               return false;
            }

            // Listeners count only as set or not set, so replacing one set listener with another
            // keeps the models equal.
            return (this.onClick_OnClickListener == null) == (that.onClick_OnClickListener == null);
         }
      }
   }

   /**
    * Int fold with multiplier 31 that may wrap. Example: superclass hash 1, only a click listener
    * set, no stop gives 28629151 before the stop term, then ·31 + 1 = 887503682.
    */
   @Override
   public int hashCode() {
      int result = ((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener != null ? 1 : 0)) * 31
            + (this.visibilityChangedListener != null ? 1 : 0)) * 31 + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31;
      JourneyDetailItem.StopItem stop = this.stop_Item;
      result += stop != null ? stop.hashCode() : 0;
      return result * 31 + (this.onClick_OnClickListener != null ? 1 : 0);
   }

   /**
    * Sets the stop, then onClick, and throws at the first variable the layout lacks.
    */
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      if (!binding.setVariable(7929873, this.stop_Item)) {
         throw new IllegalStateException("The attribute stop was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(7929869, this.onClick_OnClickListener)) {
         throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   /**
    * Writes only changed variables when the previous model is also a stop row; any other previous
    * model gets the full bind.
    */
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      if (!(previousModel instanceof DetailStopBindingModel)) {
         this.setDataBindingVariables(binding);
      } else {
         DetailStopBindingModel that = (DetailStopBindingModel)previousModel;
         // Rewrites the stop when it is unequal to the previous one, which also covers a change to
         // null.
         if (this.stop_Item != null) {
            if (!this.stop_Item.equals(that.stop_Item)) {
               binding.setVariable(7929873, this.stop_Item);
            }
         } else if (that.stop_Item != null) {
            binding.setVariable(7929873, this.stop_Item);
         }

         // The listener is rewritten only when its presence changes.
         if ((this.onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
            binding.setVariable(7929869, this.onClick_OnClickListener);
         }

      }
   }

   /**
    * Superclass unbind first, then the optional listener.
    */
   @Override
   public void unbind(DataBindingHolder holder) {
      super.unbind(holder);
      OnModelUnboundListener<DetailStopBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, holder);
      }

   }

   /**
    * The listener runs before the check, so a change it makes to the model fails this bind.
    */
   @Override
   public void handlePostBind(DataBindingHolder holder, int position) {
      OnModelBoundListener<DetailStopBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.boundListener;
      if (listener != null) {
         listener.onModelBound(this, holder, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Fails if the model changed between being added and this bind.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DetailStopBindingModel_{");
      builder.append("stop=");
      builder.append(this.stop_Item);
      builder.append(", onClick=");
      builder.append(this.onClick_OnClickListener);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   @Override
   public DetailStopBindingModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public DetailStopBindingModel id(CharSequence id) {
      super.id(id);
      return this;
   }

   /**
    * Wraps a non-null listener in a new adapter each call; null removes it.
    */
   @Override
   public DetailStopBindingModel onClick(OnModelClickListener<DetailStopBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
      this.onMutation();
      if (listener == null) {
         this.onClick_OnClickListener = null;
      } else {
         this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
      }

      return this;
   }

   /**
    * onMutation runs before the store, so the check sees the model before the new stop.
    */
   @Override
   public DetailStopBindingModel stop(JourneyDetailItem.StopItem stop) {
      this.onMutation();
      this.stop_Item = stop;
      return this;
   }

   public JourneyDetailItem.StopItem getStop() {
      return this.stop_Item;
   }

   /**
    * The layout must declare the stop and onClick variables, or the full bind throws.
    */
   @Override
   protected int getDefaultLayout() {
      return R.layout.cell_detail_stop;
   }
}
