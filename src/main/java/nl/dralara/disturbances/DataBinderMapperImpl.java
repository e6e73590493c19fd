/*
 * Maps this module's layout resource ids to their generated binding classes. Each layout id is
 * first turned into a small local number (1 to 5) through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then switches on that number, checks that the root view's tag names the expected layout, and
 * constructs the binding. getLayoutId works the other way, from tag string to layout id, and
 * convertBrIdToString turns a variable id back into its name, such as 8060929 into "item", the id
 * the detail models set.
 */
package nl.dralara.disturbances;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding4.AdvertisementBinding;
import app.databinding4.DisturbanceInfoBinding;
import app.databinding4.DisturbanceItemBinding;
import app.databinding4.DisturbanceTitleBinding;
import app.databinding4.ViewCalamityBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout from another module is not in the table, so get returns the default 0 and the
    // method falls through to return null; the local numbers start at 1 so that 0 can carry this
    // meaning.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only thing compared against the expected layout name, so a view without one
      // is rejected outright.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.cell_disturbances_item maps to 4, and a root tagged
      // "layout/cell_disturbances_item_0" yields a DisturbanceItemBinding; any other tag on that
      // layout, such as "layout/view_calamity_0", throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_CELLDISTURBANCEDETAILSUBJECT: {
          if ("layout/cell_disturbance_detail_subject_0".equals(tag)) {
            return new DisturbanceInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_disturbance_detail_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDISTURBANCEDETAILTITLE: {
          if ("layout/cell_disturbance_detail_title_0".equals(tag)) {
            return new DisturbanceTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_disturbance_detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDISTURBANCESADVERTISEMENT: {
          if ("layout/cell_disturbances_advertisement_0".equals(tag)) {
            return new AdvertisementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_disturbances_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDISTURBANCESITEM: {
          if ("layout/cell_disturbances_item_0".equals(tag)) {
            return new DisturbanceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_disturbances_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALAMITY: {
          if ("layout/view_calamity_0".equals(tag)) {
            return new ViewCalamityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_calamity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked here, and no case constructs a binding, so the result
    // is null for every layout id.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The keys are the same tag strings getDataBinder accepts; any other tag, like a null one,
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Local numbers used as switch labels; they must stay distinct and above 0, and must match the
   * put calls in the static block.
   */
  private static final int LAYOUT_CELLDISTURBANCEDETAILSUBJECT = 1;

  private static final int LAYOUT_CELLDISTURBANCEDETAILTITLE = 2;

  private static final int LAYOUT_CELLDISTURBANCESADVERTISEMENT = 3;

  private static final int LAYOUT_CELLDISTURBANCESITEM = 4;

  private static final int LAYOUT_VIEWCALAMITY = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_disturbance_detail_subject, LAYOUT_CELLDISTURBANCEDETAILSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_disturbance_detail_title, LAYOUT_CELLDISTURBANCEDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_disturbances_advertisement, LAYOUT_CELLDISTURBANCESADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_disturbances_item, LAYOUT_CELLDISTURBANCESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calamity, LAYOUT_VIEWCALAMITY);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8060928, "advertisement");
      sKeys.put(8060929, "item");
      sKeys.put(8060930, "onClick");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/cell_disturbance_detail_subject_0", nl.dralara.disturbances.R.layout.cell_disturbance_detail_subject);
      sKeys.put("layout/cell_disturbance_detail_title_0", nl.dralara.disturbances.R.layout.cell_disturbance_detail_title);
      sKeys.put("layout/cell_disturbances_advertisement_0", nl.dralara.disturbances.R.layout.cell_disturbances_advertisement);
      sKeys.put("layout/cell_disturbances_item_0", nl.dralara.disturbances.R.layout.cell_disturbances_item);
      sKeys.put("layout/view_calamity_0", nl.dralara.disturbances.R.layout.view_calamity);
    }
  }
}
