package nl.dralara.stops;

public final class R {

  private R() {}

  public static final class id {

    private id() {}

    public static final int modality_tabs = 1979777026;
    public static final int location_coordinator = 1979777025;
    public static final int stop_header = 1979777043;
    public static final int stop_departure_description = 1979777029;
    public static final int stop_departure_icon = 1979777030;
    public static final int stop_departure_message = 1979777031;
    public static final int stop_departure_time_planned = 1979777033;
    public static final int stop_departure_time_delay = 1979777032;
    public static final int stop_departure_time_platform = 1979777034;
    public static final int stop_departure_title = 1979777035;
    public static final int stop_nearby_location_label = 1979777046;
    public static final int stop_nearby_location_distance = 1979777044;
    public static final int stop_nearby_location_icon = 1979777045;
    public static final int stop_details_content_error = 1979777039;
    public static final int stop_details_list = 1979777040;
    public static final int stop_details_scrollView = 1979777041;
    public static final int stopDetailsFragment = 1979777027;
    public static final int action_stopSearchFragment_to_stopDetailsFragment = 1979777024;
    public static final int stopSearchFragment = 1979777028;
    public static final int stop_details_swiperefresh = 1979777042;
    public static final int stop_detail_toolbar = 1979777038;
    public static final int stop_detail_nearby_locations = 1979777036;
    public static final int stop_detail_title = 1979777037;
  }

  public static final class style {
    private style() {}

    public static final int LocationsDetailsHeader = 1979973649;

    public static final int LocationDetailsList = 1979973642;

    public static final int LocationDetailsListItem = 1979973644;

    public static final int LocationDetailsListItemMessage = 1979973645;

    public static final int LocationDetailsListItemText = 1979973646;

    public static final int LocationTitleListItemText = 1979973648;

    public static final int LocationTitleListCancelledItemText = 1979973647;

    public static final int LocationDetailsBlock = 1979973640;

    public static final int LocationDetailsIcon = 1979973641;

    public static final int LocationDetailsListCancelledItemText = 1979973643;

    public static final int DeparturePlatformCancelled = 1979973633;

    public static final int DepartureTimeDelay = 1979973636;

    public static final int DepartureTimePlanned = 1979973637;

    public static final int DepartureTimeActualCancelled = 1979973635;

    public static final int DepartureTimeActual = 1979973634;

    public static final int DeparturePlatform = 1979973632;

    public static final int DepartureTimes = 1979973638;

    public static final int DeparturesModilityTabs = 1979973639;

    public static final int NearbyLocationDistance = 1979973650;

    public static final int NearbyLocationIcon = 1979973651;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph_stop_search = 1979908096;

    public static final int nav_graph_stops = 1979908097;
  }

  public static final class layout {

    private layout() {}

    public static final int view_stop_header = 1979842562;

    public static final int view_departure_time = 1979842561;

    public static final int view_stop_nearby_location = 1979842563;

    public static final int fragment_stop_details = 1979842560;
  }
}
