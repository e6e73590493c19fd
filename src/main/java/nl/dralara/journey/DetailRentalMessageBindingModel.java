/*
 * Describes a rental message row for an Epoxy list using data binding, with one bound value and no
 * click handling. A controller adds the model, Epoxy inflates cell_detail_rental_message, and the
 * model writes its message item into the layout. The item setter calls onMutation, and the bind
 * hooks confirm the model is unchanged from being added until binding ends. equals and hashCode
 * compare the item by value and listeners by presence only.
 */
package nl.dralara.journey;

import androidx.databinding.ViewDataBinding;

import builders.DetailRentalMessageBindingModelBuilder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import nl.dralara.journey.ui.detail.JourneyDetailItem;

public class DetailRentalMessageBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailRentalMessageBindingModelBuilder {
   private OnModelBoundListener<DetailRentalMessageBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
   private OnModelUnboundListener<DetailRentalMessageBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
   private OnModelVisibilityChangedListener<DetailRentalMessageBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
   private OnModelVisibilityStateChangedListener<DetailRentalMessageBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
   /**
    * The only value bound to the layout; it may be null, and two nulls are treated as equal.
    */
   private JourneyDetailItem.RentalMessageItem item_Item;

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
      } else if (!(other instanceof DetailRentalMessageBindingModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         DetailRentalMessageBindingModel that = (DetailRentalMessageBindingModel)other;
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
            // With the listener checks passed, the result rests on the items alone: value
            // equality, or both null.
            JourneyDetailItem.RentalMessageItem item = this.item_Item;
            JourneyDetailItem.RentalMessageItem otherItem = that.item_Item;
            if (item != null) {
               return item.equals(otherItem);
            } else {
               return otherItem == null;
            }
         }
      }
   }

   /**
    * Unlike the clickable rows, the item hash is added last with no final multiply. Example:
    * superclass hash 1, no listeners, null item gives 1·31^5 = 28629151.
    */
   @Override
   public int hashCode() {
      int result = ((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener != null ? 1 : 0)) * 31
            + (this.visibilityChangedListener != null ? 1 : 0)) * 31 + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31;
      JourneyDetailItem.RentalMessageItem item = this.item_Item;
      return result + (item != null ? item.hashCode() : 0);
   }

   /**
    * Full bind: throws if the layout has no variable with this id.
    */
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      if (!binding.setVariable(7929862, this.item_Item)) {
         throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   /**
    * Partial rebind: writes the item only when it differs from the previous model's, including a
    * change to null; a previous model of another class gets the full bind.
    */
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      if (!(previousModel instanceof DetailRentalMessageBindingModel)) {
         this.setDataBindingVariables(binding);
      } else {
         DetailRentalMessageBindingModel that = (DetailRentalMessageBindingModel)previousModel;
         JourneyDetailItem.RentalMessageItem item = this.item_Item;
         if (item != null) {
            if (!item.equals(that.item_Item)) {
               binding.setVariable(7929862, this.item_Item);
            }
         } else if (that.item_Item != null) {
            binding.setVariable(7929862, this.item_Item);
         }

      }
   }

   /**
    * The superclass unbinds before the optional unbound listener runs.
    */
   @Override
   public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      super.unbind(holder);
      OnModelUnboundListener<DetailRentalMessageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, holder);
      }

   }

   /**
    * Runs the bound listener, then checks the model did not change during the bind, so a listener
    * that changes it fails the check.
    */
   @Override
   public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      OnModelBoundListener<DetailRentalMessageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.boundListener;
      if (listener != null) {
         listener.onModelBound(this, holder, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Fails if the model changed after being added and before this bind.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * Field text is followed by the superclass text after the closing brace.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DetailRentalMessageBindingModel_{");
      builder.append("item=");
      builder.append(this.item_Item);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   /**
    * Returns this type so calls can be chained.
    */
   @Override
   public DetailRentalMessageBindingModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public DetailRentalMessageBindingModel id(CharSequence id) {
      super.id(id);
      return this;
   }

   /**
    * onMutation runs before the new item is stored.
    */
   @Override
   public DetailRentalMessageBindingModel item(JourneyDetailItem.RentalMessageItem item) {
      this.onMutation();
      this.item_Item = item;
      return this;
   }

   /**
    * The layout must declare the item variable, or the full bind throws.
    */
   @Override
   protected int getDefaultLayout() {
      return R.layout.cell_detail_rental_message;
   }
}
