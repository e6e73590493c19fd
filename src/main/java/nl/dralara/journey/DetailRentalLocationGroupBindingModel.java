/*
 * Describes one rental-location group row in an Epoxy list backed by data binding. After a
 * controller adds the model, Epoxy inflates cell_detail_rental_location_group and the model writes
 * its group item and a click listener into the layout's variables. Setters record changes through
 * onMutation, and the bind hooks verify the model stays as it was when added. equals and hashCode
 * weigh the group by value and every listener only by whether it is set; the rebind path reuses
 * that rule to decide which variables to write again.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.DetailRentalLocationGroupBindingModelBuilder;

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

public class DetailRentalLocationGroupBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailRentalLocationGroupBindingModelBuilder {
   private OnModelBoundListener<DetailRentalLocationGroupBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
   private OnModelUnboundListener<DetailRentalLocationGroupBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
   private OnModelVisibilityChangedListener<DetailRentalLocationGroupBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
   private OnModelVisibilityStateChangedListener<DetailRentalLocationGroupBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
   /**
    * Group handed to the layout; null is allowed, and two nulls count as equal.
    */
   private JourneyDetailItem.RentalLocationGroupItem group_Item;
   /**
    * Wrapped click listener, stored in the View.OnClickListener form the layout takes.
    */
   private View.OnClickListener onClick_OnClickListener;

   /**
    * Adds through the superclass, then applies Epoxy's debug validation.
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
      } else if (!(other instanceof DetailRentalLocationGroupBindingModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         DetailRentalLocationGroupBindingModel that = (DetailRentalLocationGroupBindingModel)other;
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
            // Groups are compared by value with null handled on both sides; a mismatch ends the
            // comparison before the listener check.
            if (this.group_Item != null) {
               if (!this.group_Item.equals(that.group_Item)) {
                  return false;
               }
            } else if (that.group_Item != null) {
               return false;
            }

            // A set listener equals any other set listener here, so only adding or removing one
            // changes equality.
            return (this.onClick_OnClickListener == null) == (that.onClick_OnClickListener == null);
         }
      }
   }

   /**
    * The same 31-multiplier fold as equals uses, with int wrap allowed. Example: superclass hash
    * 2, nothing set, group hash 5: 2·31^5 = 57258302, plus 5 gives 57258307, and ·31 + 0 gives
    * 1775007517.
    */
   @Override
   public int hashCode() {
      int result = ((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener != null ? 1 : 0)) * 31
            + (this.visibilityChangedListener != null ? 1 : 0)) * 31 + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31;
      JourneyDetailItem.RentalLocationGroupItem group = this.group_Item;
      result += group != null ? group.hashCode() : 0;
      return result * 31 + (this.onClick_OnClickListener != null ? 1 : 0);
   }

   /**
    * First bind of a holder: both variables must exist in the layout; the group is set first and a
    * failure there throws before onClick. The onClick id is the same number the sibling row models
    * use.
    */
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      if (!binding.setVariable(7929858, this.group_Item)) {
         throw new IllegalStateException("The attribute group was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(7929869, this.onClick_OnClickListener)) {
         throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   /**
    * Partial rebind: a previous model of another type gets a full bind, otherwise only changed
    * variables are written and their return values ignored.
    */
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      if (!(previousModel instanceof DetailRentalLocationGroupBindingModel)) {
         this.setDataBindingVariables(binding);
      } else {
         DetailRentalLocationGroupBindingModel that = (DetailRentalLocationGroupBindingModel)previousModel;
         // Writes the group when it no longer equals the previous one, which also covers clearing
         // it to null.
         if (this.group_Item != null) {
            if (!this.group_Item.equals(that.group_Item)) {
               binding.setVariable(7929858, this.group_Item);
            }
         } else if (that.group_Item != null) {
            binding.setVariable(7929858, this.group_Item);
         }

         // The listener is written only when one side is null and the other not, so a new set
         // listener over an old set listener stays unwritten.
         if ((this.onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
            binding.setVariable(7929869, this.onClick_OnClickListener);
         }

      }
   }

   /**
    * Superclass cleanup comes first, then the optional unbound listener.
    */
   @Override
   public void unbind(DataBindingHolder holder) {
      super.unbind(holder);
      OnModelUnboundListener<DetailRentalLocationGroupBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, holder);
      }

   }

   /**
    * onMutation precedes the assignment so the mutation check runs on the unchanged model.
    */
   @Override
   public DetailRentalLocationGroupBindingModel group(JourneyDetailItem.RentalLocationGroupItem group) {
      this.onMutation();
      this.group_Item = group;
      return this;
   }

   public JourneyDetailItem.RentalLocationGroupItem getGroup() {
      return this.group_Item;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DetailRentalLocationGroupBindingModel_{");
      builder.append("group=");
      builder.append(this.group_Item);
      builder.append(", onClick=");
      builder.append(this.onClick_OnClickListener);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   /**
    * The bound listener is called first; any change it makes to this model is caught by the check
    * that follows.
    */
   @Override
   public void handlePostBind(DataBindingHolder holder, int position) {
      OnModelBoundListener<DetailRentalLocationGroupBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.boundListener;
      if (listener != null) {
         listener.onModelBound(this, holder, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Fails if the model changed between being added to the controller and this bind.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public DetailRentalLocationGroupBindingModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public DetailRentalLocationGroupBindingModel id(CharSequence id) {
      super.id(id);
      return this;
   }

   /**
    * A null listener clears the stored one; otherwise a fresh wrapper adapts it to
    * View.OnClickListener.
    */
   @Override
   public DetailRentalLocationGroupBindingModel onClick(OnModelClickListener<DetailRentalLocationGroupBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
      this.onMutation();
      if (listener == null) {
         this.onClick_OnClickListener = null;
      } else {
         this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
      }

      return this;
   }

   /**
    * The layout must declare the group and onClick variables, or the full bind throws.
    */
   @Override
   protected int getDefaultLayout() {
      return R.layout.cell_detail_rental_location_group;
   }
}
