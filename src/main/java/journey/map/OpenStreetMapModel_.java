/*
 * Adds chained setters to OpenStreetMapModel that report each change before making it, plus the
 * checks Epoxy runs around binding. The map data and a weak fragment reference go to the parent's
 * setMapData and setFragmentRef.
 */
package journey.map;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.lang.ref.WeakReference;

import journey.map.MapModel;
import nl.dralara.journey.R;
import nl.dralara.journey.ui.detail.DetailFragment;
import nl.dralara.journey.ui.detail.JourneyDetailItem;


/**
 * Generated-form Epoxy model of the journey map card (OpenStreetMapModel): the chained setters of its
 * attributes, the view_detail_map layout and a new MapHolder per view.
 */
public class OpenStreetMapModel_ extends OpenStreetMapModel implements GeneratedModel<MapModel.MapHolder> {

  @Override
  public void addTo(@NonNull EpoxyController controller) {
    super.addTo(controller);
    // After the base add, the model is handed to the controller's debug validation.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MapModel.MapHolder objectToBind, int position) {
    // Detects a setter called after the model was added, a change that Epoxy's diffing would not
    // see.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MapModel.MapHolder objectToBind, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected MapModel.MapHolder createNewHolder(@NonNull ViewParent parent) {
    // Each view gets a fresh holder, which Epoxy binds to the inflated view_detail_map.
    return new MapModel.MapHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_detail_map;
  }

  public OpenStreetMapModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  public OpenStreetMapModel_ setItem(JourneyDetailItem.MapItem item) {
    // onMutation comes first, so a change made after adding is reported before the value is
    // stored.
    onMutation();
    setMapData(item);
    return this;
  }

  public OpenStreetMapModel_ setFragmentReference(WeakReference<DetailFragment> fragmentReference) {
    onMutation();
    setFragmentRef(fragmentReference);
    return this;
  }

}
