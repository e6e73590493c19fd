/*
 * Maps the single layout cell_planner_map_rental_facility and its binding variable ids for Android
 * data binding. getDataBinder first turns the resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, which returns 0 and leads to null for unknown layouts. It then checks
 * that the view tag equals "layout/cell_planner_map_rental_facility_0" before it creates
 * RentalFacilityMarkerBindingImpl. getLayoutId performs the reverse lookup from tag to resource
 * id, and convertBrIdToString turns variable ids into names.
 */
package nl.dralara.planner_map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import planner.map.databinding.RentalFacilityMarkerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * treats 0 as an unknown layout.
   */
  private static final int LAYOUT_CELLPLANNERMAPRENTALFACILITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_planner_map_rental_facility, LAYOUT_CELLPLANNERMAPRENTALFACILITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list means no other mappers are consulted.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CELLPLANNERMAPRENTALFACILITY: {
          // A known layout with any other tag is an error rather than a null result.
          if ("layout/cell_planner_map_rental_facility_0".equals(tag)) {
            return new RentalFacilityMarkerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_planner_map_rental_facility is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags return 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For the one known layout, only the presence of a tag on the first view is checked, and the
    // method still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that are not listed give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is reserved for "_all".
      sKeys.put(0, "_all");
      // These ids must match the ones passed to setVariable in BrireVanRentalFacilityModel.
      sKeys.put(7864320, "item");
      sKeys.put(7864321, "onClick");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/cell_planner_map_rental_facility_0", R.layout.cell_planner_map_rental_facility);
    }
  }
}
