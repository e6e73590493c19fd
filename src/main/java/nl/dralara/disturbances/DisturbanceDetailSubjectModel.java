/*
 * Epoxy model that shows one DetailItem.SubjectItem in the cell_disturbance_detail_subject layout,
 * which the module's mapper binds with DisturbanceInfoBinding. Its builder methods store the item
 * or an id and return this for chaining. On binding, the item is pushed into layout variable
 * 8060929; when rebinding over an older model of the same type, it is pushed only if it changed.
 * equals and hashCode cover the item and which listeners are set, and the validation calls compare
 * against state recorded when the model was added, so a later change to the item is reported.
 */
package nl.dralara.disturbances;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

import evrovio.DisturbanceDetailBuilder;
import nl.dralara.disturbances.ui.disturbancedetail.DetailItem;

public class DisturbanceDetailSubjectModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DisturbanceDetailBuilder {
    private OnModelBoundListener<DisturbanceDetailSubjectModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<DisturbanceDetailSubjectModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<DisturbanceDetailSubjectModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<DisturbanceDetailSubjectModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private DetailItem.SubjectItem item;

    /**
     * super.addTo registers the model with the controller; addWithDebugValidation then records its
     * state so later checks can detect changes made after adding.
     */
    @Override
    public void addTo(EpoxyController lastModel) {
        super.addTo(lastModel);
        addWithDebugValidation(lastModel);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.cell_disturbance_detail_subject;
    }

    /**
     * The argument is not kept as a title: it becomes the model's Epoxy id through super.id, so
     * equal text gives equal ids.
     */
    @Override
    public DisturbanceDetailSubjectModel setTitle(
            CharSequence subtitle) {
        super.id(subtitle);
        return this;
    }

    @Override
    public DisturbanceDetailSubjectModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DisturbanceDetailSubjectModel setOnDetailAction(
            DetailItem.SubjectItem item) {
        // Runs before the field changes, so Epoxy can reject a change to a model it is already
        // tracking.
        onMutation();
        this.item=item;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The bound listener is optional; with none set, only the validation runs.
        OnModelBoundListener<DisturbanceDetailSubjectModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null)  {
            listener.onModelBound(this, object, position);
        }
        // Runs after the listener, so a change the listener makes to the model is also reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController,
                    DataBindingEpoxyModel.DataBindingHolder object,
                    int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs before the listener is told.
        super.unbind(object);
        OnModelUnboundListener<DisturbanceDetailSubjectModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding,
                        EpoxyModel previousModel) {
        // A previous model of another type shares no state with this one, so every variable is
        // bound from scratch.
        if (!(previousModel instanceof DisturbanceDetailSubjectModel)) {
            setDataBindingVariables(binding);
        }  else  {
            DisturbanceDetailSubjectModel that=(DisturbanceDetailSubjectModel) previousModel;
            DetailItem.SubjectItem ixItem=item;
            DetailItem.SubjectItem thatItem=that.item;
            // Example: if both items are equal, or both null, setVariable is skipped and the view
            // keeps its current data; a null item replacing a non-null one is still pushed.
            if (ixItem != null? !ixItem.equals(thatItem) : thatItem != null)  {
                binding.setVariable(8060929, item);
            }
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // 8060929 is the data binding id of the "item" variable
        if (!binding.setVariable(8060929, item))  {
            // Reached when setVariable returns false, meaning the layout declares no variable with
            // this id.
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DisturbanceDetailSubjectModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DisturbanceDetailSubjectModel that = (DisturbanceDetailSubjectModel) o;
        // Listeners are compared only by whether they are set, not by identity, which matches
        // hashCode.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0; for example, with no listeners and a null item the result is
        // super.hashCode() times 31 to the fifth power.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DisturbanceDetailSubjectBindingModel_{"
                + "item=" + item
                + "}"
                + super.toString();
    }
}
