/*
 * Describes one rental-location row in an Epoxy list that uses data binding. A controller adds the
 * model, Epoxy inflates the cell_detail_rental_location layout, and the model pushes its location
 * item and click listener into that layout's variables. Setters call onMutation before storing,
 * and the pre- and post-bind hooks check that nothing changed from being added until binding ends.
 * equals and hashCode compare the item by value but listeners only by presence, and the rebind
 * path uses the same test to skip variables that need no update.
 */
package nl.dralara.journey;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import builders.DetailRentalLocationBindingModelBuilder;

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

public class DetailRentalLocationBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DetailRentalLocationBindingModelBuilder {
   private OnModelBoundListener<DetailRentalLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
   private OnModelUnboundListener<DetailRentalLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
   private OnModelVisibilityChangedListener<DetailRentalLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
   private OnModelVisibilityStateChangedListener<DetailRentalLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
   /**
    * Item for the variable the error message calls location; it may be null, and equals treats two
    * nulls as equal.
    */
   private JourneyDetailItem.RentalLocationItem location_Item;
   /**
    * Holds the wrapped listener, not the model listener, so it can go to the layout as a plain
    * View.OnClickListener.
    */
   private View.OnClickListener onClick_OnClickListener;

   /**
    * Runs the superclass add first, then Epoxy's debug validation for generated models.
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
      } else if (!(other instanceof DetailRentalLocationBindingModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         DetailRentalLocationBindingModel that = (DetailRentalLocationBindingModel)other;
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
            // Null-safe comparison: both null counts as equal, exactly one null does not.
            if (this.location_Item != null) {
               if (!this.location_Item.equals(that.location_Item)) {
                  return false;
               }
            } else if (that.location_Item != null) {
               return false;
            }

            // Only the presence of a click listener matters, so two models with different set
            // listeners still compare equal.
            return (this.onClick_OnClickListener == null) == (that.onClick_OnClickListener == null);
         }
      }
   }

   /**
    * Each step multiplies by 31 in int arithmetic, which may wrap. Example: a superclass hash of
    * 1, no other listeners, no location and a click listener give 1·31^5 = 28629151, then
    * 28629151·31 + 1 = 887503682.
    */
   @Override
   public int hashCode() {
      int result = ((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener != null ? 1 : 0)) * 31
            + (this.visibilityChangedListener != null ? 1 : 0)) * 31 + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31;
      JourneyDetailItem.RentalLocationItem location = this.location_Item;
      result += location != null ? location.hashCode() : 0;
      return result * 31 + (this.onClick_OnClickListener != null ? 1 : 0);
   }

   /**
    * Full bind: throws as soon as the layout reports it lacks a variable, so if location is
    * missing, onClick is never set.
    */
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      if (!binding.setVariable(7929867, this.location_Item)) {
         throw new IllegalStateException("The attribute location was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(7929869, this.onClick_OnClickListener)) {
         throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   /**
    * Rebinds against the model last shown in this holder and pushes only what differs; a previous
    * model of another class gets the full bind.
    */
   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      if (!(previousModel instanceof DetailRentalLocationBindingModel)) {
         this.setDataBindingVariables(binding);
      } else {
         DetailRentalLocationBindingModel that = (DetailRentalLocationBindingModel)previousModel;
         // Sets the location again when the items differ, including a change from a value to null.
         // Return values go unchecked here, unlike the full bind.
         if (this.location_Item != null) {
            if (!this.location_Item.equals(that.location_Item)) {
               binding.setVariable(7929867, this.location_Item);
            }
         } else if (that.location_Item != null) {
            binding.setVariable(7929867, this.location_Item);
         }

         // Pushes the listener only when it appears or disappears; a set listener replaced by
         // another set listener is not pushed, matching equals.
         if ((this.onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
            binding.setVariable(7929869, this.onClick_OnClickListener);
         }

      }
   }

   /**
    * The superclass unbinds first, then the unbound listener, if any, is told.
    */
   @Override
   public void unbind(DataBindingHolder holder) {
      super.unbind(holder);
      OnModelUnboundListener<DetailRentalLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.unboundListener;
      if (listener != null) {
         listener.onModelUnbound(this, holder);
      }

   }

   /**
    * The listener runs before the check, so a listener that changes this model makes the check
    * fail.
    */
   @Override
   public void handlePostBind(DataBindingHolder holder, int position) {
      OnModelBoundListener<DetailRentalLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.boundListener;
      if (listener != null) {
         listener.onModelBound(this, holder, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DetailRentalLocationBindingModel_{");
      builder.append("location=");
      builder.append(this.location_Item);
      builder.append(", onClick=");
      builder.append(this.onClick_OnClickListener);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   @Override
   public DetailRentalLocationBindingModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public DetailRentalLocationBindingModel id(CharSequence id) {
      super.id(id);
      return this;
   }

   /**
    * onMutation runs before the store, so the check sees the model before the new location.
    */
   @Override
   public DetailRentalLocationBindingModel location(JourneyDetailItem.RentalLocationItem location) {
      this.onMutation();
      this.location_Item = location;
      return this;
   }

   public JourneyDetailItem.RentalLocationItem getLocation() {
      return this.location_Item;
   }

   /**
    * Wraps a non-null listener for the layout; null clears it. Each call builds a new wrapper.
    */
   @Override
   public DetailRentalLocationBindingModel onClick(OnModelClickListener<DetailRentalLocationBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
      this.onMutation();
      if (listener == null) {
         this.onClick_OnClickListener = null;
      } else {
         this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
      }

      return this;
   }

   /**
    * This layout must declare both variables, or the full bind throws.
    */
   @Override
   protected int getDefaultLayout() {
      return R.layout.cell_detail_rental_location;
   }
}
