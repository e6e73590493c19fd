/*
 * Turns the single layout view_locations_swipe_refresh into its binding object and answers reverse
 * lookups from view tags and binding ids. A layout id passes through INTERNAL_LAYOUT_ID_LOOKUP to
 * a small local number, and that number picks the switch branch in getDataBinder. That method then
 * requires the view's tag to equal the expected string before building
 * LocationsSwipeRefreshBindingImpl. getLayoutId reads the same tag string the other way, and
 * collectDependencies names two further mappers from the data-binding and Epoxy libraries.
 */
package nl.dralara.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.LocationsSwipeRefreshBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWLOCATIONSSWIPEREFRESH = 1;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown id, which the
   * callers read as not handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_locations_swipe_refresh, LAYOUT_VIEWLOCATIONSSWIPEREFRESH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = CommonsBrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWLOCATIONSSWIPEREFRESH: {
          // The tag must match exactly; any other non-null tag on a known layout throws rather
          // than returning null.
          if("layout/view_locations_swipe_refresh_0".equals(tag)) {
            return new LocationsSwipeRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_locations_swipe_refresh is invalid. Received: " + tag);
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
    // Example: "layout/view_locations_swipe_refresh_0" gives
    // R.layout.view_locations_swipe_refresh; any other tag is absent and yields 0.
    Integer tmpVal = CommonsLayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; after that check the method returns null for every
    // input.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class CommonsLayoutTagLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);
    static {
      tagToLayoutId.put("layout/view_locations_swipe_refresh_0", R.layout.view_locations_swipe_refresh);
    }
  }

  private static class CommonsBrIdLookup {
    static final SparseArray<String> brIdToName = new SparseArray<String>(1);
    static {
      brIdToName.put(0, "_all");
    }
  }
}
