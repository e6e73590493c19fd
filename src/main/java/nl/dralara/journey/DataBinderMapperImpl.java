/*
 * Resolves Android data binding requests for 35 cell layouts. A layout resource id is turned into
 * a dense internal code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and the binding class for that code is built
 * around the view. Two nested holders give reverse lookups: LayoutNameLookup maps a tag string to
 * a layout resource id, and BrIdNameLookup maps a binding property id to its name. Layouts not
 * listed here yield null or 0, while a listed layout whose view has no tag or an unexpected tag
 * throws.
 */
package nl.dralara.journey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding3.AdvertisementBindingImpl;
import app.databinding3.ButtonBinding;
import app.databinding3.ButtonClickBindingImpl;
import app.databinding3.CellDetailAlertToggleBinding;
import app.databinding3.CellDetailBannerBinding;
import app.databinding3.CellDetailRentalMessageBinding;
import app.databinding3.CellDetailStopBinding;
import app.databinding3.CellRentalFacilityLinkBinding;
import app.databinding3.DetailActionBinding;
import app.databinding3.DetailAdBinding;
import app.databinding3.DetailHeaderBinding;
import app.databinding3.DetailStopBinding;
import app.databinding3.FacilityItemBinding;
import app.databinding3.JourneyLegBindingImpl;
import app.databinding3.JourneyStopBindingImpl;
import app.databinding3.LegDetailBindingImpl;
import app.databinding3.LegInfoBinding;
import app.databinding3.LegItemBinding;
import app.databinding3.PlaylistBindingImpl;
import app.databinding3.PriceCardBinding;
import app.databinding3.PriceDetailBinding;
import app.databinding3.PriceItemBinding;
import app.databinding3.PriceItemWithDividerBinding;
import app.databinding3.PriceLabelBinding;
import app.databinding3.RentalFacilityBindingImpl;
import app.databinding3.RentalFacilityBinding2;
import app.databinding3.RentalFacilityButtonBinding;
import app.databinding3.RentalFacilityCardBinding;
import app.databinding3.RentalFacilityDetailBinding;
import app.databinding3.RentalFacilityHeaderBinding;
import app.databinding3.RentalFacilityLabelBinding;
import app.databinding3.RentalItemBindingImpl;
import app.databinding3.RentalTitleBindingImpl;
import app.databinding3.StopItemBinding;
import app.databinding3.TransportItemBinding;

/**
 * Every method reads only the static tables and its own arguments, so an instance carries no state
 * between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 35 with no gaps, and 0 is kept free because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as "not one of these layouts". A layout
   * only works here when it has a code, a put in the static block below, a case in the switch and
   * an entry in LayoutNameLookup.
   */
  private static final int LAYOUT_CELLDETAILADVERTISEMENT = 1;

  private static final int LAYOUT_CELLDETAILALERTTOGGLE = 2;

  private static final int LAYOUT_CELLDETAILBANNER = 3;

  private static final int LAYOUT_CELLDETAILCHECKOUTMISSED = 4;

  private static final int LAYOUT_CELLDETAILINFOALERT = 5;

  private static final int LAYOUT_CELLDETAILINFOFLEXOV = 6;

  private static final int LAYOUT_CELLDETAILINTERMEDIATE = 7;

  private static final int LAYOUT_CELLDETAILJOURNEYINFO = 8;

  private static final int LAYOUT_CELLDETAILLEGADVERTISEMENT = 9;

  private static final int LAYOUT_CELLDETAILLEGICONS = 10;

  private static final int LAYOUT_CELLDETAILMESSAGE = 11;

  private static final int LAYOUT_CELLDETAILPLAYLISTANDCHECKOUTMISSED = 12;

  private static final int LAYOUT_CELLDETAILRENTALLOADER = 13;

  private static final int LAYOUT_CELLDETAILRENTALLOCATION = 14;

  private static final int LAYOUT_CELLDETAILRENTALLOCATIONGROUP = 15;

  private static final int LAYOUT_CELLDETAILRENTALMESSAGE = 16;

  private static final int LAYOUT_CELLDETAILSTOP = 17;

  private static final int LAYOUT_CELLDETAILSTOPINTERMEDIATE = 18;

  private static final int LAYOUT_CELLDETAILTICKET = 19;

  private static final int LAYOUT_CELLDETAILTRANSFER = 20;

  private static final int LAYOUT_CELLPRICEBOTTOM = 21;

  private static final int LAYOUT_CELLPRICESECTION = 22;

  private static final int LAYOUT_CELLPRICESUMMARY = 23;

  private static final int LAYOUT_CELLPRICETARIFFITEM = 24;

  private static final int LAYOUT_CELLPRICETICKET = 25;

  private static final int LAYOUT_CELLRENTALFACILITYADDITIONALINFORMATION = 26;

  private static final int LAYOUT_CELLRENTALFACILITYAVAILABILITY = 27;

  private static final int LAYOUT_CELLRENTALFACILITYDISTURBANCE = 28;

  private static final int LAYOUT_CELLRENTALFACILITYLINK = 29;

  private static final int LAYOUT_CELLRENTALFACILITYOPENINGHOURS = 30;

  private static final int LAYOUT_CELLRENTALFACILITYOPENINGSUMMARY = 31;

  private static final int LAYOUT_CELLRENTALFACILITYPRICE = 32;

  private static final int LAYOUT_CELLRENTALFACILITYSELFSERVICE = 33;

  private static final int LAYOUT_CELLRENTALFACILITYSINGLEROW = 34;

  /**
   * This is the highest code. The capacities of 35 used below match this count, though
   * SparseIntArray and HashMap still grow if more entries are added.
   */
  private static final int LAYOUT_CELLRENTALFACILITYTEXTBLOCK = 35;

  /**
   * Keyed by R.layout resource id and valued by the internal code above; the constructor argument
   * only presizes the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one R.layout id with its code. A repeated resource id would overwrite the
    // earlier pair, and a layout left out here makes getDataBinder return null for it even though
    // its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_advertisement, LAYOUT_CELLDETAILADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_alert_toggle, LAYOUT_CELLDETAILALERTTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_banner, LAYOUT_CELLDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_checkout_missed, LAYOUT_CELLDETAILCHECKOUTMISSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_info_alert, LAYOUT_CELLDETAILINFOALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_info_flex_ov, LAYOUT_CELLDETAILINFOFLEXOV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_intermediate, LAYOUT_CELLDETAILINTERMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_journey_info, LAYOUT_CELLDETAILJOURNEYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_leg_advertisement, LAYOUT_CELLDETAILLEGADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_leg_icons, LAYOUT_CELLDETAILLEGICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_message, LAYOUT_CELLDETAILMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_playlist_and_checkout_missed, LAYOUT_CELLDETAILPLAYLISTANDCHECKOUTMISSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_rental_loader, LAYOUT_CELLDETAILRENTALLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_rental_location, LAYOUT_CELLDETAILRENTALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_rental_location_group, LAYOUT_CELLDETAILRENTALLOCATIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_rental_message, LAYOUT_CELLDETAILRENTALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_stop, LAYOUT_CELLDETAILSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_stop_intermediate, LAYOUT_CELLDETAILSTOPINTERMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_ticket, LAYOUT_CELLDETAILTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_detail_transfer, LAYOUT_CELLDETAILTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_price_bottom, LAYOUT_CELLPRICEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_price_section, LAYOUT_CELLPRICESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_price_summary, LAYOUT_CELLPRICESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_price_tariff_item, LAYOUT_CELLPRICETARIFFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_price_ticket, LAYOUT_CELLPRICETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rental_facility_additional_information, LAYOUT_CELLRENTALFACILITYADDITIONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rental_facility_availability, LAYOUT_CELLRENTALFACILITYAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rental_facility_disturbance, LAYOUT_CELLRENTALFACILITYDISTURBANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rental_facility_link, LAYOUT_CELLRENTALFACILITYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rental_facility_opening_hours, LAYOUT_CELLRENTALFACILITYOPENINGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rental_facility_opening_summary, LAYOUT_CELLRENTALFACILITYOPENINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rental_facility_price, LAYOUT_CELLRENTALFACILITYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rental_facility_self_service, LAYOUT_CELLRENTALFACILITYSELFSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rental_facility_single_row, LAYOUT_CELLRENTALFACILITYSINGLEROW);
    // Order among these puts does not matter, since SparseIntArray keeps its keys sorted and looks
    // them up by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rental_facility_text_block, LAYOUT_CELLRENTALFACILITYTEXTBLOCK);
  }

  /**
   * Returns a fresh empty list on each call, so this mapper names no other mappers to consult, and
   * a caller that adds to the list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Reads the property name from BrIdNameLookup. SparseArray.get yields null for an id it lacks,
   * so 0 gives "_all" while an id such as 1, which is not in the table, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNameLookup.namesById.get(localId);
  }

  /**
   * Builds the binding for a single-root layout by translating the resource id, checking the root
   * view's tag and constructing the class chosen for that code. Unknown layout ids return null
   * without touching the view, and a known id never returns null, because every case either
   * returns or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id that is not in the table yields 0, so layouts outside this mapper drop out at
    // this point.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Codes start at 1, so any positive value means the layout is one of the 35 handled here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts may be untagged
      // without an error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A handled layout must arrive with its tag set. A null tag raises an exception rather
        // than returning null, so the caller cannot confuse it with an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each code from 1 to 35 has its own case with the same shape: compare the tag to one fixed
      // string, construct one binding class, otherwise throw.
      switch(localizedLayoutId) {
        case  LAYOUT_CELLDETAILADVERTISEMENT: {
          // The literal's equals is called with the tag, so a tag of any non-String type or a
          // different string fails. For example, a cell_detail_advertisement view tagged
          // "layout/cell_detail_banner_0" falls through to the throw below.
          if ("layout/cell_detail_advertisement_0".equals(tag)) {
            // bindingComponent is passed on exactly as the caller supplied it; this method does
            // not check it.
            return new AdvertisementBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls the tag's toString.
          throw new IllegalArgumentException("The tag for cell_detail_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILALERTTOGGLE: {
          if ("layout/cell_detail_alert_toggle_0".equals(tag)) {
            return new CellDetailAlertToggleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_alert_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILBANNER: {
          if ("layout/cell_detail_banner_0".equals(tag)) {
            return new CellDetailBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_banner is invalid. Received: " + tag);
        }
        // Which binding class a layout gets is set only by the constructor call in its case, so
        // changing it means editing that single line.
        case  LAYOUT_CELLDETAILCHECKOUTMISSED: {
          if ("layout/cell_detail_checkout_missed_0".equals(tag)) {
            return new RentalFacilityButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_checkout_missed is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILINFOALERT: {
          if ("layout/cell_detail_info_alert_0".equals(tag)) {
            return new DetailActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_info_alert is invalid. Received: " + tag);
        }
        // The tag string in each case is identical to the layoutIdsByName key for the same layout,
        // so the two tables must be kept in step when a layout is renamed.
        case  LAYOUT_CELLDETAILINFOFLEXOV: {
          if ("layout/cell_detail_info_flex_ov_0".equals(tag)) {
            return new LegItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_info_flex_ov is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILINTERMEDIATE: {
          if ("layout/cell_detail_intermediate_0".equals(tag)) {
            return new TransportItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_intermediate is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILJOURNEYINFO: {
          if ("layout/cell_detail_journey_info_0".equals(tag)) {
            return new PriceDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_journey_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILLEGADVERTISEMENT: {
          if ("layout/cell_detail_leg_advertisement_0".equals(tag)) {
            return new DetailAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_leg_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILLEGICONS: {
          if ("layout/cell_detail_leg_icons_0".equals(tag)) {
            return new LegInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_leg_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILMESSAGE: {
          if ("layout/cell_detail_message_0".equals(tag)) {
            return new DetailHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_message is invalid. Received: " + tag);
        }
        // The longest layout name follows the same rule: the tag is "layout/" plus the name plus
        // "_0", with nothing shortened.
        case  LAYOUT_CELLDETAILPLAYLISTANDCHECKOUTMISSED: {
          if ("layout/cell_detail_playlist_and_checkout_missed_0".equals(tag)) {
            return new PlaylistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_playlist_and_checkout_missed is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILRENTALLOADER: {
          if ("layout/cell_detail_rental_loader_0".equals(tag)) {
            return new LegDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_rental_loader is invalid. Received: " + tag);
        }
        // Rental location and rental location group are separate codes, 14 and 15, with distinct
        // tags, so a view from one is rejected if passed under the other's resource id.
        case  LAYOUT_CELLDETAILRENTALLOCATION: {
          if ("layout/cell_detail_rental_location_0".equals(tag)) {
            return new JourneyLegBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_rental_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILRENTALLOCATIONGROUP: {
          if ("layout/cell_detail_rental_location_group_0".equals(tag)) {
            return new JourneyStopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_rental_location_group is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILRENTALMESSAGE: {
          if ("layout/cell_detail_rental_message_0".equals(tag)) {
            return new CellDetailRentalMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_rental_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILSTOP: {
          if ("layout/cell_detail_stop_0".equals(tag)) {
            return new CellDetailStopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILSTOPINTERMEDIATE: {
          if ("layout/cell_detail_stop_intermediate_0".equals(tag)) {
            return new DetailStopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_stop_intermediate is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILTICKET: {
          if ("layout/cell_detail_ticket_0".equals(tag)) {
            return new ButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDETAILTRANSFER: {
          if ("layout/cell_detail_transfer_0".equals(tag)) {
            return new StopItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_detail_transfer is invalid. Received: " + tag);
        }
        // Trace for getDataBinder(c, v, R.layout.cell_price_bottom): the table gives code 21, v's
        // tag is compared with "layout/cell_price_bottom_0", and a new PriceCardBinding is
        // returned. If v were tagged "layout/cell_price_bottom_1", an IllegalArgumentException
        // would be thrown instead.
        case  LAYOUT_CELLPRICEBOTTOM: {
          if ("layout/cell_price_bottom_0".equals(tag)) {
            return new PriceCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_price_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRICESECTION: {
          if ("layout/cell_price_section_0".equals(tag)) {
            return new PriceLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_price_section is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRICESUMMARY: {
          if ("layout/cell_price_summary_0".equals(tag)) {
            return new PriceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_price_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRICETARIFFITEM: {
          if ("layout/cell_price_tariff_item_0".equals(tag)) {
            return new PriceItemWithDividerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_price_tariff_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPRICETICKET: {
          if ("layout/cell_price_ticket_0".equals(tag)) {
            return new ButtonClickBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_price_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRENTALFACILITYADDITIONALINFORMATION: {
          if ("layout/cell_rental_facility_additional_information_0".equals(tag)) {
            return new RentalTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_rental_facility_additional_information is invalid. Received: " + tag);
        }
        // The comparison is exact and case-sensitive, so a tag of
        // "Layout/cell_rental_facility_availability_0" would be rejected.
        case  LAYOUT_CELLRENTALFACILITYAVAILABILITY: {
          if ("layout/cell_rental_facility_availability_0".equals(tag)) {
            return new RentalFacilityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_rental_facility_availability is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRENTALFACILITYDISTURBANCE: {
          if ("layout/cell_rental_facility_disturbance_0".equals(tag)) {
            return new RentalItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_rental_facility_disturbance is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRENTALFACILITYLINK: {
          if ("layout/cell_rental_facility_link_0".equals(tag)) {
            return new CellRentalFacilityLinkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_rental_facility_link is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRENTALFACILITYOPENINGHOURS: {
          if ("layout/cell_rental_facility_opening_hours_0".equals(tag)) {
            return new RentalFacilityHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_rental_facility_opening_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRENTALFACILITYOPENINGSUMMARY: {
          if ("layout/cell_rental_facility_opening_summary_0".equals(tag)) {
            return new RentalFacilityDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_rental_facility_opening_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRENTALFACILITYPRICE: {
          if ("layout/cell_rental_facility_price_0".equals(tag)) {
            return new RentalFacilityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_rental_facility_price is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRENTALFACILITYSELFSERVICE: {
          if ("layout/cell_rental_facility_self_service_0".equals(tag)) {
            return new FacilityItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_rental_facility_self_service is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRENTALFACILITYSINGLEROW: {
          if ("layout/cell_rental_facility_single_row_0".equals(tag)) {
            return new RentalFacilityCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_rental_facility_single_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRENTALFACILITYTEXTBLOCK: {
          if ("layout/cell_rental_facility_text_block_0".equals(tag)) {
            return new RentalFacilityLabelBinding(bindingComponent, view);
          }
          // This is the last case. Because the switch covers every code stored in
          // INTERNAL_LAYOUT_ID_LOOKUP, a positive code never reaches the return after the switch.
          throw new IllegalArgumentException("The tag for cell_rental_facility_text_block is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP; the view is not
    // inspected in that case.
    return null;
  }

  /**
   * Maps a root tag such as "layout/cell_price_ticket_0" back to R.layout.cell_price_ticket. Null
   * and unknown tags both give 0, the same sentinel the internal table uses for "not handled".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and find nothing here, so this check only takes a
    // shorter path to the same 0.
    if (tag == null) {
      return 0;
    }
    // Held as Integer, not int, so that a missing key appears as null before any unboxing.
    Integer tmpVal = LayoutNameLookup.layoutIdsByName.get(tag);
    // Unboxing a null Integer would throw NullPointerException, which is why the null case is
    // turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant: it validates the layout and tag the same way as the single-view method but
   * builds nothing, so each path ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, which keeps views[0] below in range.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation and 0 sentinel as the single-view overload.
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // A handled layout passed with an untagged first view therefore throws, even though the
        // method would otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module binds to multiple root views.
    return null;
  }

  /**
   * Keeping this table in its own nested class means Java fills the HashMap on the first use of
   * layoutIdsByName, not when DataBinderMapperImpl itself is initialised.
   */
  private static class LayoutNameLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder, and values are R.layout ids, the
     * same ids that key INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(35);

    static {
      // Each key is "layout/" plus the layout name plus "_0"; for cell_detail_advertisement that
      // gives "layout/cell_detail_advertisement_0".
      layoutIdsByName.put("layout/cell_detail_advertisement_0", R.layout.cell_detail_advertisement);
      layoutIdsByName.put("layout/cell_detail_alert_toggle_0", R.layout.cell_detail_alert_toggle);
      layoutIdsByName.put("layout/cell_detail_banner_0", R.layout.cell_detail_banner);
      layoutIdsByName.put("layout/cell_detail_checkout_missed_0", R.layout.cell_detail_checkout_missed);
      layoutIdsByName.put("layout/cell_detail_info_alert_0", R.layout.cell_detail_info_alert);
      layoutIdsByName.put("layout/cell_detail_info_flex_ov_0", R.layout.cell_detail_info_flex_ov);
      layoutIdsByName.put("layout/cell_detail_intermediate_0", R.layout.cell_detail_intermediate);
      layoutIdsByName.put("layout/cell_detail_journey_info_0", R.layout.cell_detail_journey_info);
      layoutIdsByName.put("layout/cell_detail_leg_advertisement_0", R.layout.cell_detail_leg_advertisement);
      layoutIdsByName.put("layout/cell_detail_leg_icons_0", R.layout.cell_detail_leg_icons);
      layoutIdsByName.put("layout/cell_detail_message_0", R.layout.cell_detail_message);
      layoutIdsByName.put("layout/cell_detail_playlist_and_checkout_missed_0", R.layout.cell_detail_playlist_and_checkout_missed);
      layoutIdsByName.put("layout/cell_detail_rental_loader_0", R.layout.cell_detail_rental_loader);
      layoutIdsByName.put("layout/cell_detail_rental_location_0", R.layout.cell_detail_rental_location);
      layoutIdsByName.put("layout/cell_detail_rental_location_group_0", R.layout.cell_detail_rental_location_group);
      layoutIdsByName.put("layout/cell_detail_rental_message_0", R.layout.cell_detail_rental_message);
      layoutIdsByName.put("layout/cell_detail_stop_0", R.layout.cell_detail_stop);
      layoutIdsByName.put("layout/cell_detail_stop_intermediate_0", R.layout.cell_detail_stop_intermediate);
      layoutIdsByName.put("layout/cell_detail_ticket_0", R.layout.cell_detail_ticket);
      layoutIdsByName.put("layout/cell_detail_transfer_0", R.layout.cell_detail_transfer);
      layoutIdsByName.put("layout/cell_price_bottom_0", R.layout.cell_price_bottom);
      layoutIdsByName.put("layout/cell_price_section_0", R.layout.cell_price_section);
      layoutIdsByName.put("layout/cell_price_summary_0", R.layout.cell_price_summary);
      layoutIdsByName.put("layout/cell_price_tariff_item_0", R.layout.cell_price_tariff_item);
      layoutIdsByName.put("layout/cell_price_ticket_0", R.layout.cell_price_ticket);
      layoutIdsByName.put("layout/cell_rental_facility_additional_information_0", R.layout.cell_rental_facility_additional_information);
      layoutIdsByName.put("layout/cell_rental_facility_availability_0", R.layout.cell_rental_facility_availability);
      layoutIdsByName.put("layout/cell_rental_facility_disturbance_0", R.layout.cell_rental_facility_disturbance);
      layoutIdsByName.put("layout/cell_rental_facility_link_0", R.layout.cell_rental_facility_link);
      layoutIdsByName.put("layout/cell_rental_facility_opening_hours_0", R.layout.cell_rental_facility_opening_hours);
      layoutIdsByName.put("layout/cell_rental_facility_opening_summary_0", R.layout.cell_rental_facility_opening_summary);
      layoutIdsByName.put("layout/cell_rental_facility_price_0", R.layout.cell_rental_facility_price);
      layoutIdsByName.put("layout/cell_rental_facility_self_service_0", R.layout.cell_rental_facility_self_service);
      layoutIdsByName.put("layout/cell_rental_facility_single_row_0", R.layout.cell_rental_facility_single_row);
      // This is the last of the 35 entries, one for each layout code.
      layoutIdsByName.put("layout/cell_rental_facility_text_block_0", R.layout.cell_rental_facility_text_block);
    }
  }

  /**
   * Same holder pattern, so this table is filled on the first call to convertBrIdToString.
   */
  private static class BrIdNameLookup {
    /**
     * A capacity of 20 matches the entries below: id 0 plus nineteen more.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(20);

    static {
      // Id 0 is named "_all". The remaining ids rise by one per entry, in the same order as their
      // names, which are alphabetical.
      namesById.put(0, "_all");
      namesById.put(7929856, "advertisementLoadedListener");
      namesById.put(7929857, "alertToggle");
      namesById.put(7929858, "group");
      namesById.put(7929859, "icon");
      namesById.put(7929860, "infoAlert");
      namesById.put(7929861, "intermediate");
      namesById.put(7929862, "item");
      namesById.put(7929863, "journeyId");
      namesById.put(7929864, "journeyInfo");
      namesById.put(7929865, "label");
      namesById.put(7929866, "legIcons");
      namesById.put(7929867, "location");
      namesById.put(7929868, "message");
      namesById.put(7929869, "onClick");
      namesById.put(7929870, "onClickCheckout");
      namesById.put(7929871, "onClickPlaylist");
      namesById.put(7929872, "onPriceClick");
      namesById.put(7929873, "stop");
      // This is the last entry; any id not listed in this block makes convertBrIdToString return
      // null.
      namesById.put(7929874, "transfer");
    }
  }
}
