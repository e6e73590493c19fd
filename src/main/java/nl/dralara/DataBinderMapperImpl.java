/*
 * Resolves data-binding classes for six cell layouts and answers the reverse and naming lookups
 * the data-binding runtime asks of a mapper. getDataBinder turns an app-wide layout resource id
 * into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the
 * expected tag string, and constructs the binding class for that layout. getLayoutId goes the
 * other way, from tag string to resource id, through LayoutTagLookup. convertBrIdToString turns a
 * BR variable id into its name, and collectDependencies returns three further mappers from
 * libraries this module builds on.
 */
package nl.dralara;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LocationContactAddressBinding;
import app.databinding2.LocationContactBinding;
import app.databinding2.LocationCurrentBinding;
import app.databinding2.LocationSuggestionBindingImpl;
import app.databinding2.StringTextBindingImpl;
import app.databinding2.TextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 6 and are all positive because SparseIntArray.get answers 0 for
   * a missing key, so 0 means the layout is not one of these six.
   */
  private static final int LAYOUT_CELLLOCATIONCONTACT = 1;

  private static final int LAYOUT_CELLLOCATIONCONTACTADDRESS = 2;

  private static final int LAYOUT_CELLLOCATIONCURRENT = 3;

  private static final int LAYOUT_CELLLOCATIONNORMAL = 4;

  private static final int LAYOUT_CELLLOCATIONSECTIONHEADER = 5;

  private static final int LAYOUT_CELLMESSAGEITEM = 6;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; the static block fills it
   * once when the class loads, and afterwards it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_location_contact, LAYOUT_CELLLOCATIONCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_location_contact_address, LAYOUT_CELLLOCATIONCONTACTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_location_current, LAYOUT_CELLLOCATIONCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_location_normal, LAYOUT_CELLLOCATIONNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_location_section_header, LAYOUT_CELLLOCATIONSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_item, LAYOUT_CELLMESSAGEITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new nl.dralara.commons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not listed above the lookup yields 0, the branch is skipped, and the method
    // returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A local layout inflated without a tag is an error here, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CELLLOCATIONCONTACT: {
          // Only this exact string is accepted, and a tag naming any other layout throws
          // IllegalArgumentException instead of returning null.
          if("layout/cell_location_contact_0".equals(tag)) {
            return new LocationContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_location_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLOCATIONCONTACTADDRESS: {
          if("layout/cell_location_contact_address_0".equals(tag)) {
            return new LocationContactAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_location_contact_address is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLOCATIONCURRENT: {
          if("layout/cell_location_current_0".equals(tag)) {
            return new LocationCurrentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_location_current is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLOCATIONNORMAL: {
          if("layout/cell_location_normal_0".equals(tag)) {
            // The binding class names do not follow the layout names (cell_location_normal yields
            // LocationSuggestionBindingImpl), so this switch is the only place the pairing is
            // recorded.
            return new LocationSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_location_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLOCATIONSECTIONHEADER: {
          if("layout/cell_location_section_header_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_location_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLMESSAGEITEM: {
          if("layout/cell_message_item_0".equals(tag)) {
            return new StringTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_message_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which is the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // LayoutTagLookup is a nested holder class, so its map is built on the first call here rather
    // than when the mapper class loads.
    Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Same translation as the single-view overload. A null or empty array returns null and a null
    // tag on the first view throws; the switch has no cases, so every other path also ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(view == null || view.length == 0) {
        return null;
      }
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class LayoutTagLookup {
      /**
       * Each tag string here is the one getDataBinder requires for the same layout, so the two
       * tables must change together.
       */
      static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(6);

      static {
          layoutIdByTag.put("layout/cell_location_contact_0", R.layout.cell_location_contact);

          layoutIdByTag.put("layout/cell_location_contact_address_0", R.layout.cell_location_contact_address);

          layoutIdByTag.put("layout/cell_location_current_0", R.layout.cell_location_current);

          layoutIdByTag.put("layout/cell_location_normal_0", R.layout.cell_location_normal);

          layoutIdByTag.put("layout/cell_location_section_header_0", R.layout.cell_location_section_header);

          layoutIdByTag.put("layout/cell_message_item_0", R.layout.cell_message_item);

      }
  }

    private static class BrIdNameLookup {
        /**
         * Maps BR ids 0 to 6 to variable names; the models in this module pass BR.listItem and
         * BR.onClick, whose names appear in this table.
         */
        static final SparseArray<String> brIdNames = new SparseArray<>(7);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "item");
            brIdNames.put(2, "listItem");
            brIdNames.put(3, "message");
            brIdNames.put(4, "onClick");
            brIdNames.put(5, "onClickToggleSave");
            brIdNames.put(6, "saveOptionIsVisible");
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id outside the entries above.
        return BrIdNameLookup.brIdNames.get(id);
    }
}
