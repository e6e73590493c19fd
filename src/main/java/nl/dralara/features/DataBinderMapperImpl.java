/*
 * Maps Android layout resource ids and view tags to generated ViewDataBinding classes for the data
 * binding runtime. A static SparseIntArray turns each resource id into a small local constant from
 * 1 to 32. A switch on that constant then checks the root view's tag against the one expected
 * "layout/<name>_0" string before building the matching binding on that view. getLayoutId does the
 * reverse lookup, from a tag to a resource id, through LayoutTagIds, and convertBrIdToString reads
 * names from BrIdNames. All three tables are filled once in static initializers and are only read
 * after that.
 */
package nl.dralara.features;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdvertisementBindingImpl;
import app.databinding.AdvertisementBindingImpl2;
import app.databinding.CalamityItemBinding;
import app.databinding.ErrorItemBinding;
import app.databinding.FeedbackRequestBinding;
import app.databinding.FrameBindingImpl;
import app.databinding.HeaderBinding;
import app.databinding.HomeBottomBinding;
import app.databinding.HomeConsentBinding;
import app.databinding.HomeLocationItemBindingImpl;
import app.databinding.HomeRouteBinding;
import app.databinding.HomeStopItemBinding;
import app.databinding.LocationItemBindingImpl;
import app.databinding.ModalityButtonsBinding;
import app.databinding.PlannerExtraOptionsBindingImpl;
import app.databinding.PlannerItemBinding;
import app.databinding.PlannerItemBinding2;
import app.databinding.PlannerItemBindingImpl;
import app.databinding.PlannerLegBinding2;
import app.databinding.PlannerStartEndBinding;
import app.databinding.PlannerTextBindingImpl;
import app.databinding.PlannerViaItemBindingImpl;
import app.databinding.RecentItemBindingImpl;
import app.databinding.RouteItemBindingImpl;
import app.databinding.SettingSliderBinding;
import app.databinding.SettingSwitchBindingImpl;
import app.databinding.SettingsGroupBindingImpl;
import app.databinding.SettingsSummaryBindingImpl;
import app.databinding.StopItemBinding2;
import app.databinding.SuggestionItemBinding;
import app.databinding.TaglineBinding;
import app.databinding.TextItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup this mapper answers ends in its own three tables, because collectDependencies hands
 * back no further mappers to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 so that 0, which SparseIntArray.get returns for a missing
   * key, can mean "layout not handled here". Each constant must stay unique and must have both a
   * put in the static block and a case in the switch.
   */
  private static final int LAYOUT_CELLHOMEADVERTISEMENT = 1;

  private static final int LAYOUT_CELLHOMEBOTTOMTAGLINE = 2;

  private static final int LAYOUT_CELLHOMECALAMITY = 3;

  private static final int LAYOUT_CELLHOMECONSENT = 4;

  private static final int LAYOUT_CELLHOMEEDITLOCATION = 5;

  private static final int LAYOUT_CELLHOMEEDITROUTE = 6;

  private static final int LAYOUT_CELLHOMEEDITSTOP = 7;

  private static final int LAYOUT_CELLHOMEERROR = 8;

  private static final int LAYOUT_CELLHOMEFEEDBACKREQUEST = 9;

  private static final int LAYOUT_CELLHOMEHEADER = 10;

  private static final int LAYOUT_CELLHOMELOCATION = 11;

  private static final int LAYOUT_CELLHOMEPLANNER = 12;

  private static final int LAYOUT_CELLHOMERECENT = 13;

  private static final int LAYOUT_CELLHOMEROUTE = 14;

  private static final int LAYOUT_CELLHOMESTOP = 15;

  private static final int LAYOUT_CELLHOMESUGGESTION = 16;

  private static final int LAYOUT_CELLJOURNEYCANCELLED = 17;

  private static final int LAYOUT_CELLJOURNEYMESSAGE = 18;

  private static final int LAYOUT_CELLJOURNEYNORMAL = 19;

  private static final int LAYOUT_CELLPLANNERADVERTISEMENT = 20;

  private static final int LAYOUT_CELLPLANNERMORESECTIONHEADER = 21;

  private static final int LAYOUT_CELLPLANNERSECTIONHEADER = 22;

  private static final int LAYOUT_CELLSETTINGSLIDER = 23;

  private static final int LAYOUT_CELLSETTINGSWITCH = 24;

  private static final int LAYOUT_CELLSETTINGSGROUP = 25;

  private static final int LAYOUT_CELLSETTINGSSUMMARY = 26;

  private static final int LAYOUT_CELLSIMPLEDIVIDER = 27;

  private static final int LAYOUT_VIEWHOMEBOTTOMTAGLINE = 28;

  private static final int LAYOUT_VIEWPLANNEREXTRAOPTIONS = 29;

  private static final int LAYOUT_VIEWPLANNERMODALITY = 30;

  private static final int LAYOUT_VIEWPLANNERSTARTEND = 31;

  private static final int LAYOUT_VIEWPLANNERVIA = 32;

  /**
   * The capacity of 32 equals the number of layouts registered below. It is only an initial size,
   * so adding a layout still works, because SparseIntArray grows as needed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each resource id maps to exactly one local constant. A layout left out of this block makes
    // both getDataBinder overloads return null for it, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_advertisement, LAYOUT_CELLHOMEADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_bottom_tagline, LAYOUT_CELLHOMEBOTTOMTAGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_calamity, LAYOUT_CELLHOMECALAMITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_consent, LAYOUT_CELLHOMECONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_edit_location, LAYOUT_CELLHOMEEDITLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_edit_route, LAYOUT_CELLHOMEEDITROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_edit_stop, LAYOUT_CELLHOMEEDITSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_error, LAYOUT_CELLHOMEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_feedback_request, LAYOUT_CELLHOMEFEEDBACKREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_header, LAYOUT_CELLHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_location, LAYOUT_CELLHOMELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_planner, LAYOUT_CELLHOMEPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_recent, LAYOUT_CELLHOMERECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_route, LAYOUT_CELLHOMEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_stop, LAYOUT_CELLHOMESTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_suggestion, LAYOUT_CELLHOMESUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_journey_cancelled, LAYOUT_CELLJOURNEYCANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_journey_message, LAYOUT_CELLJOURNEYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_journey_normal, LAYOUT_CELLJOURNEYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_planner_advertisement, LAYOUT_CELLPLANNERADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_planner_more_section_header, LAYOUT_CELLPLANNERMORESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_planner_section_header, LAYOUT_CELLPLANNERSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_setting_slider, LAYOUT_CELLSETTINGSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_setting_switch, LAYOUT_CELLSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_group, LAYOUT_CELLSETTINGSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_summary, LAYOUT_CELLSETTINGSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_simple_divider, LAYOUT_CELLSIMPLEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_bottom_tagline, LAYOUT_VIEWHOMEBOTTOMTAGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_planner_extra_options, LAYOUT_VIEWPLANNEREXTRAOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_planner_modality, LAYOUT_VIEWPLANNERMODALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_planner_start_end, LAYOUT_VIEWPLANNERSTARTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_planner_via, LAYOUT_VIEWPLANNERVIA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a resource id that was never put, such as a layout without data binding.
    // That skips the tag check and the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the view passed in. For a layout handled here, a missing tag is
      // treated as an error and not as "not mine", so the RuntimeException surfaces a view that
      // was inflated without its data binding tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag to its single expected string with equals,
      // so a tag of any other type or spelling never matches, then either construct the binding on
      // this view or throw IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        // The home advertisement cell builds AdvertisementBindingImpl, while the planner
        // advertisement case further down builds AdvertisementBindingImpl2. The binding class is
        // fixed per case, so renaming or swapping a class means editing its case here.
        case  LAYOUT_CELLHOMEADVERTISEMENT: {
          if ("layout/cell_home_advertisement_0".equals(tag)) {
            return new AdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMEBOTTOMTAGLINE: {
          if ("layout/cell_home_bottom_tagline_0".equals(tag)) {
            return new HomeBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_bottom_tagline is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMECALAMITY: {
          if ("layout/cell_home_calamity_0".equals(tag)) {
            return new CalamityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_calamity is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMECONSENT: {
          if ("layout/cell_home_consent_0".equals(tag)) {
            return new HomeConsentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMEEDITLOCATION: {
          if ("layout/cell_home_edit_location_0".equals(tag)) {
            return new HomeLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_edit_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMEEDITROUTE: {
          if ("layout/cell_home_edit_route_0".equals(tag)) {
            return new HomeRouteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_edit_route is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMEEDITSTOP: {
          if ("layout/cell_home_edit_stop_0".equals(tag)) {
            return new HomeStopItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_edit_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMEERROR: {
          if ("layout/cell_home_error_0".equals(tag)) {
            return new ErrorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMEFEEDBACKREQUEST: {
          if ("layout/cell_home_feedback_request_0".equals(tag)) {
            return new FeedbackRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_feedback_request is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMEHEADER: {
          if ("layout/cell_home_header_0".equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMELOCATION: {
          if ("layout/cell_home_location_0".equals(tag)) {
            return new LocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_location is invalid. Received: " + tag);
        }
        // Three planner-related layouts use three different classes: cell_home_planner gets
        // PlannerItemBindingImpl, cell_journey_cancelled gets PlannerItemBinding, and
        // cell_planner_more_section_header gets PlannerItemBinding2. Keep each pairing when
        // editing, because a mismatched class would be constructed on a view it was not generated
        // for.
        case  LAYOUT_CELLHOMEPLANNER: {
          if ("layout/cell_home_planner_0".equals(tag)) {
            return new PlannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_planner is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMERECENT: {
          if ("layout/cell_home_recent_0".equals(tag)) {
            return new RecentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMEROUTE: {
          if ("layout/cell_home_route_0".equals(tag)) {
            return new RouteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_route is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMESTOP: {
          if ("layout/cell_home_stop_0".equals(tag)) {
            return new StopItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHOMESUGGESTION: {
          if ("layout/cell_home_suggestion_0".equals(tag)) {
            return new SuggestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_home_suggestion is invalid. Received: " + tag);
        }
        // Example trace: a view inflated from cell_journey_cancelled with tag
        // "layout/cell_journey_cancelled_0" maps to constant 17 and returns a PlannerItemBinding.
        // With tag "layout/cell_journey_normal_0" instead, the same constant throws, because the
        // tag is compared only against its own layout's string.
        case  LAYOUT_CELLJOURNEYCANCELLED: {
          if ("layout/cell_journey_cancelled_0".equals(tag)) {
            return new PlannerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_journey_cancelled is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLJOURNEYMESSAGE: {
          if ("layout/cell_journey_message_0".equals(tag)) {
            return new PlannerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_journey_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLJOURNEYNORMAL: {
          if ("layout/cell_journey_normal_0".equals(tag)) {
            return new PlannerLegBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_journey_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPLANNERADVERTISEMENT: {
          if ("layout/cell_planner_advertisement_0".equals(tag)) {
            return new AdvertisementBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_planner_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPLANNERMORESECTIONHEADER: {
          if ("layout/cell_planner_more_section_header_0".equals(tag)) {
            return new PlannerItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_planner_more_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPLANNERSECTIONHEADER: {
          if ("layout/cell_planner_section_header_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_planner_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSLIDER: {
          if ("layout/cell_setting_slider_0".equals(tag)) {
            return new SettingSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_setting_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSWITCH: {
          if ("layout/cell_setting_switch_0".equals(tag)) {
            return new SettingSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_setting_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSGROUP: {
          if ("layout/cell_settings_group_0".equals(tag)) {
            return new SettingsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_group is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSETTINGSSUMMARY: {
          if ("layout/cell_settings_summary_0".equals(tag)) {
            return new SettingsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_settings_summary is invalid. Received: " + tag);
        }
        // The divider layout gets FrameBindingImpl. SettingsDividerModel in this package uses this
        // same layout as its default, so its views are bound through this case.
        case  LAYOUT_CELLSIMPLEDIVIDER: {
          if ("layout/cell_simple_divider_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_simple_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEBOTTOMTAGLINE: {
          if ("layout/view_home_bottom_tagline_0".equals(tag)) {
            return new TaglineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_bottom_tagline is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLANNEREXTRAOPTIONS: {
          if ("layout/view_planner_extra_options_0".equals(tag)) {
            return new PlannerExtraOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_planner_extra_options is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLANNERMODALITY: {
          if ("layout/view_planner_modality_0".equals(tag)) {
            return new ModalityButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_planner_modality is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLANNERSTARTEND: {
          if ("layout/view_planner_start_end_0".equals(tag)) {
            return new PlannerStartEndBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_planner_start_end is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLANNERVIA: {
          if ("layout/view_planner_via_0".equals(tag)) {
            return new PlannerViaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_planner_via is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Every constant from 1
    // to 32 has a case that either returns a binding or throws, so a known id never gets here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so the views[0] read below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and no switch follows the check.
    // So this overload throws only when that first view has no tag, and otherwise returns null for
    // known and unknown ids alike.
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
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of throwing, the same value the map lookup gives for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/cell_home_error_0" yields R.layout.cell_home_error. A tag lacking the
    // "_0" suffix or the "layout/" prefix is not a key, gets null from the map and is turned into
    // 0 instead of being unboxed.
    Integer tmpVal = LayoutTagIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put in BrIdNames, so callers receive null and not
    // an exception. Id 0 maps to "_all".
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list with capacity 0: this mapper chains to no other mappers, so ids and tags
    // outside its own tables give null or 0.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString in a nested class, so it is built on first
   * use. It has 27 entries: 0 plus a run of 26 consecutive ids, with the names in alphabetical
   * order. A new name needs an id not already in the table, because put replaces an existing
   * entry.
   */
  private static class BrIdNames {
    private static final SparseArray<String> names = new SparseArray<String>(27);

    static {
      names.put(0, "_all");
      names.put(7995392, "advertisement");
      names.put(7995393, "item");
      names.put(7995394, "label");
      names.put(7995395, "onAcceptClick");
      names.put(7995396, "onActionClick");
      names.put(7995397, "onCalamityClick");
      names.put(7995398, "onClick");
      names.put(7995399, "onDismissClick");
      names.put(7995400, "onFromClick");
      names.put(7995401, "onJourneyClick");
      names.put(7995402, "onLocationClick");
      names.put(7995403, "onLocationDeleteClick");
      names.put(7995404, "onLocationEditClick");
      names.put(7995405, "onNotNowClick");
      names.put(7995406, "onRecentClick");
      names.put(7995407, "onRetryClick");
      names.put(7995408, "onRouteClick");
      names.put(7995409, "onRouteDeleteClick");
      names.put(7995410, "onRouteEditClick");
      names.put(7995411, "onSettingsClick");
      names.put(7995412, "onStopClick");
      names.put(7995413, "onStopDeleteClick");
      names.put(7995414, "onStopEditClick");
      names.put(7995415, "onSwapClick");
      names.put(7995416, "onToClick");
      names.put(7995417, "onToggle");
    }
  }

  /**
   * Holds the reverse of the tag check in getDataBinder. Its keys are the same "layout/<name>_0"
   * strings the switch compares against, so a tag changed in one place must also change in the
   * other, and the layout must stay in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class LayoutTagIds {
    /**
     * The initial capacity of 32 matches the layouts registered. A HashMap with this capacity
     * resizes once its load factor is exceeded, so it is only a sizing hint.
     */
    private static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(32);

    static {
      layoutIds.put("layout/cell_home_advertisement_0", R.layout.cell_home_advertisement);
      layoutIds.put("layout/cell_home_bottom_tagline_0", R.layout.cell_home_bottom_tagline);
      layoutIds.put("layout/cell_home_calamity_0", R.layout.cell_home_calamity);
      layoutIds.put("layout/cell_home_consent_0", R.layout.cell_home_consent);
      layoutIds.put("layout/cell_home_edit_location_0", R.layout.cell_home_edit_location);
      layoutIds.put("layout/cell_home_edit_route_0", R.layout.cell_home_edit_route);
      layoutIds.put("layout/cell_home_edit_stop_0", R.layout.cell_home_edit_stop);
      layoutIds.put("layout/cell_home_error_0", R.layout.cell_home_error);
      layoutIds.put("layout/cell_home_feedback_request_0", R.layout.cell_home_feedback_request);
      layoutIds.put("layout/cell_home_header_0", R.layout.cell_home_header);
      layoutIds.put("layout/cell_home_location_0", R.layout.cell_home_location);
      layoutIds.put("layout/cell_home_planner_0", R.layout.cell_home_planner);
      layoutIds.put("layout/cell_home_recent_0", R.layout.cell_home_recent);
      layoutIds.put("layout/cell_home_route_0", R.layout.cell_home_route);
      layoutIds.put("layout/cell_home_stop_0", R.layout.cell_home_stop);
      layoutIds.put("layout/cell_home_suggestion_0", R.layout.cell_home_suggestion);
      layoutIds.put("layout/cell_journey_cancelled_0", R.layout.cell_journey_cancelled);
      layoutIds.put("layout/cell_journey_message_0", R.layout.cell_journey_message);
      layoutIds.put("layout/cell_journey_normal_0", R.layout.cell_journey_normal);
      layoutIds.put("layout/cell_planner_advertisement_0", R.layout.cell_planner_advertisement);
      layoutIds.put("layout/cell_planner_more_section_header_0", R.layout.cell_planner_more_section_header);
      layoutIds.put("layout/cell_planner_section_header_0", R.layout.cell_planner_section_header);
      layoutIds.put("layout/cell_setting_slider_0", R.layout.cell_setting_slider);
      layoutIds.put("layout/cell_setting_switch_0", R.layout.cell_setting_switch);
      layoutIds.put("layout/cell_settings_group_0", R.layout.cell_settings_group);
      layoutIds.put("layout/cell_settings_summary_0", R.layout.cell_settings_summary);
      layoutIds.put("layout/cell_simple_divider_0", R.layout.cell_simple_divider);
      layoutIds.put("layout/view_home_bottom_tagline_0", R.layout.view_home_bottom_tagline);
      layoutIds.put("layout/view_planner_extra_options_0", R.layout.view_planner_extra_options);
      layoutIds.put("layout/view_planner_modality_0", R.layout.view_planner_modality);
      layoutIds.put("layout/view_planner_start_end_0", R.layout.view_planner_start_end);
      layoutIds.put("layout/view_planner_via_0", R.layout.view_planner_via);
    }
  }
}
