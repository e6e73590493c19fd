/*
 * Creates the data-binding object for each of seventeen consent cell layouts and answers the
 * reverse lookups the binding framework asks for. getDataBinder turns a resource layout id into a
 * local number 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated view
 * carries the exact "layout/<name>_0" tag for that layout and constructs the matching binding
 * class. getLayoutId maps those same tag strings back to resource ids, and convertBrIdToString
 * names the bindable property ids. The tables are filled in static initialisers and only read
 * afterwards, so the methods can be called in any order.
 */
package nl.dralara.consent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import consent.databinding.ConsentButtonBindingImpl;
import consent.databinding.ConsentDetailBodyBindingImpl;
import consent.databinding.ConsentDetailTitleBindingImpl;
import consent.databinding.ConsentHeaderBindingImpl;
import consent.databinding.ConsentSaveButtonBindingImpl;
import consent.databinding.ConsentSettingItemBindingImpl;
import consent.databinding.ConsentSettingsItemBindingImpl;
import consent.databinding.ConsentTextItemBindingImpl;
import consent.databinding.ConsentVendorItemBindingImpl;
import consent.databinding.OnboardingItemBindingImpl;
import consent.databinding.SeparatorBindingImpl;
import consent.databinding.VendorDetailSwitchBindingImpl;
import consent.databinding.VendorDetailTextBindingImpl;
import consent.databinding.VendorDetailTitleBindingImpl;
import consent.databinding.VendorListHeaderBindingImpl;
import consent.databinding.VendorListItemBindingImpl;
import consent.databinding.VendorToggleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run 1 through 17 with no gaps, and each is the case label of one switch
   * branch below. 0 is left unused because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_CELLCONSENTDETAILDESCRIPTION = 1;

  private static final int LAYOUT_CELLCONSENTDETAILHEADER = 2;

  private static final int LAYOUT_CELLCONSENTONBOARDINGCONSENTTYPE = 3;

  private static final int LAYOUT_CELLCONSENTONBOARDINGFOOTER = 4;

  private static final int LAYOUT_CELLCONSENTONBOARDINGINFO = 5;

  private static final int LAYOUT_CELLCONSENTSETTINGCONSENTTYPE = 6;

  private static final int LAYOUT_CELLCONSENTSETTINGLINK = 7;

  private static final int LAYOUT_CELLCONSENTSETTINGSAVE = 8;

  private static final int LAYOUT_CELLCONSENTSETTINGUSERID = 9;

  private static final int LAYOUT_CELLCONSENTSETTINGVENDOR = 10;

  private static final int LAYOUT_CELLCONSENTVENDOR = 11;

  private static final int LAYOUT_CELLCONSENTVENDORDETAILCONSENTTOGGLE = 12;

  private static final int LAYOUT_CELLCONSENTVENDORDETAILDESCRIPTION = 13;

  private static final int LAYOUT_CELLCONSENTVENDORDETAILHEADER = 14;

  private static final int LAYOUT_CELLCONSENTVENDORDETAILLINK = 15;

  private static final int LAYOUT_CELLCONSENTVENDORDETAILTOGGLE = 16;

  private static final int LAYOUT_CELLCONSENTVENDORHEADER = 17;

  /**
   * Keys are resource layout ids from R.layout and values are the local numbers above. The initial
   * capacity 17 matches the seventeen put calls, so the array does not need to grow while the
   * static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each entry pairs one R.layout id with its local number. A layout added here also needs a
    // constant, a case in getDataBinder and a tag entry in ConsentLayoutTagLookup; without the
    // case, getDataBinder falls out of the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_detail_description, LAYOUT_CELLCONSENTDETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_detail_header, LAYOUT_CELLCONSENTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_onboarding_consent_type, LAYOUT_CELLCONSENTONBOARDINGCONSENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_onboarding_footer, LAYOUT_CELLCONSENTONBOARDINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_onboarding_info, LAYOUT_CELLCONSENTONBOARDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_setting_consent_type, LAYOUT_CELLCONSENTSETTINGCONSENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_setting_link, LAYOUT_CELLCONSENTSETTINGLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_setting_save, LAYOUT_CELLCONSENTSETTINGSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_setting_user_id, LAYOUT_CELLCONSENTSETTINGUSERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_setting_vendor, LAYOUT_CELLCONSENTSETTINGVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_vendor, LAYOUT_CELLCONSENTVENDOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_vendor_detail_consent_toggle, LAYOUT_CELLCONSENTVENDORDETAILCONSENTTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_vendor_detail_description, LAYOUT_CELLCONSENTVENDORDETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_vendor_detail_header, LAYOUT_CELLCONSENTVENDORDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_vendor_detail_link, LAYOUT_CELLCONSENTVENDORDETAILLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_vendor_detail_toggle, LAYOUT_CELLCONSENTVENDORDETAILTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_consent_vendor_header, LAYOUT_CELLCONSENTVENDORHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No dependent mappers are returned, so this list contributes nothing beyond this module's own
    // tables.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives the property name registered for a binding id, such as "onSaveClick" for 8192005; ids
    // not in ConsentBrIdLookup yield null.
    String tmpVal = ConsentBrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table reads as 0 and skips the whole block, so layouts this mapper does not
    // know produce null instead of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognised layout must have been inflated with its binding tag; a missing tag throws at
      // once rather than falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch accepts only the "_0" tag for its layout. A view from the same layout carrying
      // any other tag throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.cell_consent_detail_description maps to 1 and arrives here.
        // With tag "layout/cell_consent_detail_description_0" a ConsentDetailTitleBindingImpl is
        // returned, while "layout/cell_consent_detail_header_0" on the same view throws.
        case  LAYOUT_CELLCONSENTDETAILDESCRIPTION: {
          if("layout/cell_consent_detail_description_0".equals(tag)) {
            return new ConsentDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_detail_description is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONSENTDETAILHEADER: {
          if("layout/cell_consent_detail_header_0".equals(tag)) {
            return new ConsentDetailBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_detail_header is invalid. Received: " + tag);
        }
        // The comparison is String.equals on the tag object, so a tag that is not a String, even
        // one printing the same text, never matches and throws.
        case  LAYOUT_CELLCONSENTONBOARDINGCONSENTTYPE: {
          if("layout/cell_consent_onboarding_consent_type_0".equals(tag)) {
            return new OnboardingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_onboarding_consent_type is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONSENTONBOARDINGFOOTER: {
          if("layout/cell_consent_onboarding_footer_0".equals(tag)) {
            return new SeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_onboarding_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONSENTONBOARDINGINFO: {
          if("layout/cell_consent_onboarding_info_0".equals(tag)) {
            return new ConsentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_onboarding_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONSENTSETTINGCONSENTTYPE: {
          if("layout/cell_consent_setting_consent_type_0".equals(tag)) {
            return new ConsentSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_setting_consent_type is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONSENTSETTINGLINK: {
          if("layout/cell_consent_setting_link_0".equals(tag)) {
            return new ConsentSettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_setting_link is invalid. Received: " + tag);
        }
        // Branches are independent: the local number alone chooses the branch and the tag only
        // confirms it, so the order of these cases does not matter.
        case  LAYOUT_CELLCONSENTSETTINGSAVE: {
          if("layout/cell_consent_setting_save_0".equals(tag)) {
            return new ConsentSaveButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_setting_save is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONSENTSETTINGUSERID: {
          if("layout/cell_consent_setting_user_id_0".equals(tag)) {
            return new ConsentTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_setting_user_id is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONSENTSETTINGVENDOR: {
          if("layout/cell_consent_setting_vendor_0".equals(tag)) {
            return new ConsentVendorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_setting_vendor is invalid. Received: " + tag);
        }
        // The exact equality test keeps this short tag apart from the longer
        // cell_consent_vendor_detail_ tags, which only match their own branches.
        case  LAYOUT_CELLCONSENTVENDOR: {
          if("layout/cell_consent_vendor_0".equals(tag)) {
            return new VendorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_vendor is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.cell_consent_vendor_detail_consent_toggle maps to 12. Its tag
        // must be "layout/cell_consent_vendor_detail_consent_toggle_0", and the resulting
        // VendorDetailSwitchBindingImpl is returned to the caller.
        case  LAYOUT_CELLCONSENTVENDORDETAILCONSENTTOGGLE: {
          if("layout/cell_consent_vendor_detail_consent_toggle_0".equals(tag)) {
            return new VendorDetailSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_vendor_detail_consent_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONSENTVENDORDETAILDESCRIPTION: {
          if("layout/cell_consent_vendor_detail_description_0".equals(tag)) {
            return new VendorDetailTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_vendor_detail_description is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONSENTVENDORDETAILHEADER: {
          if("layout/cell_consent_vendor_detail_header_0".equals(tag)) {
            return new VendorDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_vendor_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONSENTVENDORDETAILLINK: {
          if("layout/cell_consent_vendor_detail_link_0".equals(tag)) {
            return new ConsentButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_vendor_detail_link is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONSENTVENDORDETAILTOGGLE: {
          if("layout/cell_consent_vendor_detail_toggle_0".equals(tag)) {
            return new VendorToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_vendor_detail_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONSENTVENDORHEADER: {
          if("layout/cell_consent_vendor_header_0".equals(tag)) {
            return new VendorListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_consent_vendor_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // number has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, the same value given for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/cell_consent_setting_save_0" gives R.layout.cell_consent_setting_save,
    // while the same name ending in "_1" is absent and the method returns 0.
    Integer tmpVal = ConsentLayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, so neither case reaches the index or
    // the tag call.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Whether or not the layout is known, the method then
      // returns null, so no binding is created from a view array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class ConsentLayoutTagLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder, and values are the same R.layout ids
     * used as keys of INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must list the same seventeen
     * layouts.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(17);

    static {
      // Every tag follows "layout/" plus the layout name plus "_0". A tag built any other way is
      // absent here and is not accepted by getDataBinder.
      tagToLayoutId.put("layout/cell_consent_detail_description_0", R.layout.cell_consent_detail_description);
      tagToLayoutId.put("layout/cell_consent_detail_header_0", R.layout.cell_consent_detail_header);
      tagToLayoutId.put("layout/cell_consent_onboarding_consent_type_0", R.layout.cell_consent_onboarding_consent_type);
      tagToLayoutId.put("layout/cell_consent_onboarding_footer_0", R.layout.cell_consent_onboarding_footer);
      tagToLayoutId.put("layout/cell_consent_onboarding_info_0", R.layout.cell_consent_onboarding_info);
      tagToLayoutId.put("layout/cell_consent_setting_consent_type_0", R.layout.cell_consent_setting_consent_type);
      tagToLayoutId.put("layout/cell_consent_setting_link_0", R.layout.cell_consent_setting_link);
      tagToLayoutId.put("layout/cell_consent_setting_save_0", R.layout.cell_consent_setting_save);
      tagToLayoutId.put("layout/cell_consent_setting_user_id_0", R.layout.cell_consent_setting_user_id);
      tagToLayoutId.put("layout/cell_consent_setting_vendor_0", R.layout.cell_consent_setting_vendor);
      tagToLayoutId.put("layout/cell_consent_vendor_0", R.layout.cell_consent_vendor);
      tagToLayoutId.put("layout/cell_consent_vendor_detail_consent_toggle_0", R.layout.cell_consent_vendor_detail_consent_toggle);
      tagToLayoutId.put("layout/cell_consent_vendor_detail_description_0", R.layout.cell_consent_vendor_detail_description);
      tagToLayoutId.put("layout/cell_consent_vendor_detail_header_0", R.layout.cell_consent_vendor_detail_header);
      tagToLayoutId.put("layout/cell_consent_vendor_detail_link_0", R.layout.cell_consent_vendor_detail_link);
      tagToLayoutId.put("layout/cell_consent_vendor_detail_toggle_0", R.layout.cell_consent_vendor_detail_toggle);
      tagToLayoutId.put("layout/cell_consent_vendor_header_0", R.layout.cell_consent_vendor_header);
    }
  }

  private static class ConsentBrIdLookup {
    /**
     * Holds ten entries, matching the initial capacity 10.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(10);

    static {
      // Id 0 is named "_all", the same entry the other mappers in this program register.
      brIdToName.put(0, "_all");
      // The remaining ids run consecutively from 8192000 to 8192008. For example,
      // convertBrIdToString(8192001) returns "onConsentClick", and 8192009 returns null.
      brIdToName.put(8192000, "item");
      brIdToName.put(8192001, "onConsentClick");
      brIdToName.put(8192002, "onConsentToggle");
      brIdToName.put(8192003, "onInformationClick");
      brIdToName.put(8192004, "onPrivacyClick");
      brIdToName.put(8192005, "onSaveClick");
      brIdToName.put(8192006, "onUserIdClick");
      brIdToName.put(8192007, "onVendorClick");
      brIdToName.put(8192008, "onVendorToggle");
    }
  }
}
