/*
 * Maps Android layout resource ids and view tags to data-binding classes for five ticket cell
 * layouts, and maps binding ids back to their names. getDataBinder first turns a layout resource
 * id into a local id from 1 to 5 through a static lookup, then checks the view's tag against the
 * single tag string accepted for that layout before building the matching binding. getLayoutId
 * runs the other way, from a tag string to the layout resource id. Both lookup tables are filled
 * once, in static initializers, and are only read afterwards.
 */
package nl.dralara.ticketing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.InfoRemarkBindingImpl;
import databinding.TicketDetailBindingImpl;
import databinding.TicketItemBindingImpl;
import databinding.TicketPersonInfoBindingImpl;
import databinding.TicketSelectCardBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_CELLTICKETAVAILABLE = 1;

  private static final int LAYOUT_CELLTICKETDETAIL = 2;

  private static final int LAYOUT_CELLTICKETPERSONINFO = 3;

  private static final int LAYOUT_CELLTICKETREMARK = 4;

  private static final int LAYOUT_CELLTICKETUNAVAILABLE = 5;

  /**
   * Keys are layout resource ids and values are the local ids above, which the switch in
   * getDataBinder uses as its cases.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_available, LAYOUT_CELLTICKETAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_detail, LAYOUT_CELLTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_person_info, LAYOUT_CELLTICKETPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_remark, LAYOUT_CELLTICKETREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ticket_unavailable, LAYOUT_CELLTICKETUNAVAILABLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.cell_ticket_detail gives 2; a layout id missing from the table gives
    // 0, which skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognised layout with no tag at all fails here with a RuntimeException, before any tag
      // string is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CELLTICKETAVAILABLE: {
          // Comparing on the literal, so a null-safe equals, means a tag of the wrong type or text
          // falls through to the IllegalArgumentException below. Note that this layout builds
          // TicketItemBindingImpl, and cell_ticket_unavailable further down builds
          // TicketSelectCardBindingImpl.
          if ("layout/cell_ticket_available_0".equals(tag)) {
            return new TicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_available is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETDETAIL: {
          if ("layout/cell_ticket_detail_0".equals(tag)) {
            return new TicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETPERSONINFO: {
          if ("layout/cell_ticket_person_info_0".equals(tag)) {
            return new TicketPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETREMARK: {
          if ("layout/cell_ticket_remark_0".equals(tag)) {
            return new InfoRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTICKETUNAVAILABLE: {
          if ("layout/cell_ticket_unavailable_0".equals(tag)) {
            return new TicketSelectCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ticket_unavailable is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not in the table both give 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/cell_ticket_remark_0" gives R.layout.cell_ticket_remark.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null without a lookup. For a recognised layout, only the first
    // view's tag is checked.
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
  public List<DataBinderMapper> collectDependencies() {
    // Returns an empty list, so no further mappers are consulted.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table come back as null from SparseArray.get; id 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7667712, "item");
      sKeys.put(7667713, "onOptionClick");
      sKeys.put(7667714, "onRemarkClick");
      sKeys.put(7667715, "onTicketClick");
      sKeys.put(7667716, "onValidityClick");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same five tag strings that getDataBinder accepts, so the two methods stay
     * consistent only while both are edited together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/cell_ticket_available_0", R.layout.cell_ticket_available);
      sKeys.put("layout/cell_ticket_detail_0", R.layout.cell_ticket_detail);
      sKeys.put("layout/cell_ticket_person_info_0", R.layout.cell_ticket_person_info);
      sKeys.put("layout/cell_ticket_remark_0", R.layout.cell_ticket_remark);
      sKeys.put("layout/cell_ticket_unavailable_0", R.layout.cell_ticket_unavailable);
    }
  }
}
