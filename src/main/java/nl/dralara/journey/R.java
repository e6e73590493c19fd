package nl.dralara.journey;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_music = 2030108672;

    public static final int ic_ov_chip = 2030108673;

    private drawable() {}
  }

  public static final class id {
    public static final int action_detailFragment_to_disturbanceDetailFragment = 2030174208;

    public static final int action_detailFragment_to_fenviNiaDetailFragment = 2030174209;

    public static final int action_detailFragment_to_legFragment = 2030174210;

    public static final int action_detailFragment_to_plannerFragment = 2030174211;

    public static final int action_detailFragment_to_priceDetailFragment = 2030174212;

    public static final int action_detailFragment_to_rentalFragment = 2030174213;

    public static final int action_detailFragment_to_stopFragment = 2030174214;

    public static final int action_detailFragment_to_ticketUnavailableFragment = 2030174215;

    public static final int action_detailFragment_to_ticketing = 2030174216;

    public static final int action_legFragment_to_disturbanceDetailFragment = 2030174217;

    public static final int action_legFragment_to_stopFragment = 2030174218;

    public static final int action_priceDetailFragment_to_nav_graph_ticketing_order = 2030174219;

    public static final int action_priceDetailFragment_to_ticketUnavailableFragment = 2030174220;

    public static final int address = 2030174221;

    public static final int availability_amount = 2030174222;

    public static final int availability_description = 2030174223;

    public static final int availability_status = 2030174224;

    public static final int calendar_journey = 2030174225;

    public static final int cell_detail_leg_ad = 2030174226;

    public static final int checkout_missed_cardview = 2030174227;

    public static final int checkout_missed_icon = 2030174228;

    public static final int checkout_missed_title = 2030174229;

    public static final int detailFragment = 2030174230;

    public static final int detail_amount = 2030174231;

    public static final int detail_availability_status = 2030174232;

    public static final int detail_banner_arrow_ic = 2030174233;

    public static final int detail_banner_icon = 2030174234;

    public static final int detail_banner_title = 2030174235;

    public static final int detail_cancelled_journey_warning = 2030174236;

    public static final int detail_chevron = 2030174237;

    public static final int detail_coordinator = 2030174238;

    public static final int detail_delete_saved_journey = 2030174239;

    public static final int detail_destination_text = 2030174240;

    public static final int detail_detail = 2030174241;

    public static final int detail_divider = 2030174242;

    public static final int detail_icon = 2030174243;

    public static final int detail_icon_chevron = 2030174244;

    public static final int detail_icon_dummy_view = 2030174245;

    public static final int detail_icon_stop = 2030174246;

    public static final int detail_journey_datetime = 2030174247;

    public static final int detail_journey_duration = 2030174248;

    public static final int detail_journey_emission = 2030174249;

    public static final int detail_journey_price = 2030174250;

    public static final int detail_journey_transfers = 2030174251;

    public static final int detail_leg_ad_line = 2030174252;

    public static final int detail_leg_icons = 2030174253;

    public static final int detail_line = 2030174254;

    public static final int detail_line_bottom = 2030174255;

    public static final int detail_line_top = 2030174256;

    public static final int detail_map_container = 2030174257;

    public static final int detail_map_error = 2030174258;

    public static final int detail_map_loader = 2030174259;

    public static final int detail_map_overlay = 2030174260;

    public static final int detail_map_placeholder = 2030174261;

    public static final int detail_more_information = 2030174262;

    public static final int detail_occupancy = 2030174263;

    public static final int detail_operator_text = 2030174264;

    public static final int detail_recyclerview = 2030174265;

    public static final int detail_rental_loader = 2030174266;

    public static final int detail_save_journey = 2030174267;

    public static final int detail_save_journey_loader = 2030174268;

    public static final int detail_sub_text = 2030174269;

    public static final int detail_text = 2030174270;

    public static final int detail_toolbar = 2030174271;

    public static final int detail_toolbar_title = 2030174272;

    public static final int detail_transfer_dot = 2030174273;

    public static final int details_appbar = 2030174274;

    public static final int details_content_error = 2030174275;

    public static final int details_pager = 2030174276;

    public static final int details_swiperefresh = 2030174277;

    public static final int fenviNiaDetailFragment = 2030174278;

    public static final int header_text = 2030174279;

    public static final int heading = 2030174280;

    public static final int label = 2030174281;

    public static final int legFragment = 2030174282;

    public static final int leg_back_button = 2030174283;

    public static final int leg_departure_time = 2030174284;

    public static final int leg_departure_time_delay = 2030174285;

    public static final int leg_detail_container = 2030174286;

    public static final int leg_disturbance_icon = 2030174287;

    public static final int leg_disturbance_touch = 2030174288;

    public static final int leg_end_guideline = 2030174289;

    public static final int leg_map_container = 2030174290;

    public static final int leg_map_error = 2030174291;

    public static final int leg_map_loader = 2030174292;

    public static final int leg_map_placeholder = 2030174293;

    public static final int leg_pager = 2030174294;

    public static final int leg_platform = 2030174295;

    public static final int leg_previous_tab_area = 2030174296;

    public static final int leg_start_guideline = 2030174297;

    public static final int leg_stop_background = 2030174298;

    public static final int leg_stop_button_spacing = 2030174299;

    public static final int leg_stop_description = 2030174300;

    public static final int leg_stop_icon = 2030174301;

    public static final int leg_stop_info_button = 2030174302;

    public static final int leg_stop_line = 2030174303;

    public static final int leg_stop_line_background = 2030174304;

    public static final int leg_stop_maps_button = 2030174305;

    public static final int leg_stop_name = 2030174306;

    public static final int leg_type_icon = 2030174307;

    public static final int location = 2030174308;

    public static final int playlist_cardview = 2030174309;

    public static final int playlist_icon = 2030174310;

    public static final int playlist_title = 2030174311;

    public static final int priceDetailFragment = 2030174312;

    public static final int price_appbar = 2030174313;

    public static final int price_bottom_description = 2030174314;

    public static final int price_bottom_image = 2030174315;

    public static final int price_bottom_title = 2030174316;

    public static final int price_buy_ticket = 2030174317;

    public static final int price_content = 2030174318;

    public static final int price_recycler_view = 2030174319;

    public static final int price_summary_description = 2030174320;

    public static final int price_summary_total = 2030174321;

    public static final int price_swipe_refresh = 2030174322;

    public static final int price_tariff_description = 2030174323;

    public static final int price_tariff_price = 2030174324;

    public static final int price_tariff_separator = 2030174325;

    public static final int price_toolbar = 2030174326;

    public static final int price_toolbar_title = 2030174327;

    public static final int rentalFragment = 2030174328;

    public static final int rentalOldFragment = 2030174329;

    public static final int rental_facility_content = 2030174330;

    public static final int rental_facility_recyclerview = 2030174331;

    public static final int rental_facility_refresh = 2030174332;

    public static final int rental_facility_toolbar = 2030174333;

    public static final int rental_self_service_button = 2030174334;

    public static final int share_journey = 2030174335;

    public static final int text = 2030174336;

    public static final int textView = 2030174337;

    public static final int time = 2030174338;

    public static final int time_actual = 2030174339;

    public static final int time_delay = 2030174340;

    public static final int value = 2030174341;

    private id() {}
  }

  public static final class layout {
    public static final int cell_detail_advertisement = 2030239744;

    public static final int cell_detail_alert_toggle = 2030239745;

    public static final int cell_detail_banner = 2030239746;

    public static final int cell_detail_checkout_missed = 2030239747;

    public static final int cell_detail_info_alert = 2030239748;

    public static final int cell_detail_info_flex_ov = 2030239749;

    public static final int cell_detail_intermediate = 2030239750;

    public static final int cell_detail_journey_info = 2030239751;

    public static final int cell_detail_leg_advertisement = 2030239752;

    public static final int cell_detail_leg_icons = 2030239753;

    public static final int cell_detail_message = 2030239754;

    public static final int cell_detail_playlist_and_checkout_missed = 2030239755;

    public static final int cell_detail_rental_loader = 2030239756;

    public static final int cell_detail_rental_location = 2030239757;

    public static final int cell_detail_rental_location_group = 2030239758;

    public static final int cell_detail_rental_message = 2030239759;

    public static final int cell_detail_stop = 2030239760;

    public static final int cell_detail_stop_intermediate = 2030239761;

    public static final int cell_detail_ticket = 2030239762;

    public static final int cell_detail_transfer = 2030239763;

    public static final int cell_price_bottom = 2030239764;

    public static final int cell_price_section = 2030239765;

    public static final int cell_price_summary = 2030239766;

    public static final int cell_price_tariff_item = 2030239767;

    public static final int cell_price_ticket = 2030239768;

    public static final int cell_rental_facility_additional_information = 2030239769;

    public static final int cell_rental_facility_availability = 2030239770;

    public static final int cell_rental_facility_disturbance = 2030239771;

    public static final int cell_rental_facility_link = 2030239772;

    public static final int cell_rental_facility_opening_hours = 2030239773;

    public static final int cell_rental_facility_opening_summary = 2030239774;

    public static final int cell_rental_facility_price = 2030239775;

    public static final int cell_rental_facility_self_service = 2030239776;

    public static final int cell_rental_facility_single_row = 2030239777;

    public static final int cell_rental_facility_text_block = 2030239778;

    public static final int fragment_detail = 2030239779;

    public static final int fragment_detail_pager = 2030239780;

    public static final int fragment_leg = 2030239781;

    public static final int fragment_leg_detail = 2030239782;

    public static final int fragment_price_detail = 2030239783;

    public static final int fragment_rental_facility = 2030239784;

    public static final int view_detail_map = 2030239785;

    private layout() {}
  }

  public static final class menu {
    public static final int detail_menu = 2030305280;

    private menu() {}
  }

  public static final class navigation {
    public static final int nav_graph_journey_advice = 2030370816;

    public static final int nav_graph_rental = 2030370817;

    public static final int nav_graph_rental_old = 2030370818;

    private navigation() {}
  }

  public static final class plurals {
    public static final int detail_rental_location_collapsed_accessible = 2030436352;

    public static final int detail_rental_locations = 2030436353;

    private plurals() {}
  }

  public static final class string {
    public static final int detail_rental_empty = 2030501888;

    public static final int detail_rental_error = 2030501889;

    public static final int detail_rental_loading = 2030501890;

    public static final int detail_rental_location_expanded_accessible = 2030501891;

    public static final int dial = 2030501892;

    public static final int email = 2030501893;

    public static final int flex_ov_booking_method_title = 2030501894;

    public static final int flex_ov_booking_time = 2030501895;

    public static final int flex_ov_operator = 2030501896;

    public static final int flex_ov_region = 2030501897;

    public static final int flex_ov_service_hours = 2030501898;

    public static final int flex_ov_shared = 2030501899;

    public static final int navigate_to_rental_location = 2030501900;

    public static final int play_services_map_unavailable = 2030501901;

    public static final int price_not_available_text = 2030501902;

    public static final int rental_disturbance = 2030501903;

    public static final int rental_information = 2030501904;

    public static final int rental_opening_hours = 2030501905;

    public static final int rental_price = 2030501906;

    public static final int rental_route_description = 2030501907;

    public static final int rental_self_service = 2030501908;

    public static final int rental_self_service_more_info = 2030501909;

    public static final int terms = 2030501910;

    public static final int web = 2030501911;

    private string() {}
  }

  public static final class style {
    public static final int LegLine = 2030567424;

    private style() {}
  }
}
