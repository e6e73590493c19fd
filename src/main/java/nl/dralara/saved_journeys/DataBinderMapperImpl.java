/*
 * Maps layout ids and binding tags to data-binding classes for a single layout,
 * cell_savedjourney_journey. A layout id is first narrowed to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and then the view's tag picks the binding class. getLayoutId runs the
 * reverse path, from tag to layout id, and convertBrIdToString turns binding variable numbers into
 * their names. No other mappers are listed as dependencies.
 */
package nl.dralara.saved_journeys;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ralvolor.binding.SavedJourneyItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CELLSAVEDJOURNEYJOURNEY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_savedjourney_journey, LAYOUT_CELLSAVEDJOURNEYJOURNEY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout other than
    // cell_savedjourney_journey, for example fragment_saved_journeys, skips the block and yields
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CELLSAVEDJOURNEYJOURNEY: {
          // The tag must equal the layout's exact tag string; any other non-null tag is rejected
          // instead of falling through to null.
          if ("layout/cell_savedjourney_journey_0".equals(tag)) {
            return new SavedJourneyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_savedjourney_journey is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and after that check the method returns null even
      // for a known layout.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value the layout lookup uses for no match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      // The numbers 7798784 and 7798785 are the ones SavedJourneyBindingModel passes to
      // setVariable for its journey and its click listener.
      sKeys.put(7798784, "item");
      sKeys.put(7798785, "onSavedJourneyClick");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/cell_savedjourney_journey_0", R.layout.cell_savedjourney_journey);
    }
  }
}
