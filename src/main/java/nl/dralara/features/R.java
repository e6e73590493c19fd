package nl.dralara.features;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int intercom_bottom_padding_home = 2046885888;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int ic_emoji_excited = 2046951424;

    public static final int ic_emoji_happy = 2046951425;

    public static final int ic_emoji_sad = 2046951426;

    public static final int ic_emoji_unhappy = 2046951427;

    public static final int ic_privacy = 2046951428;

    public static final int ic_speed = 2046951429;

    public static final int ic_time_max = 2046951430;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action_featureIntroductionPagerFragment_to_home = 2047016960;

    public static final int action_fromToContactsFragment_to_fromToFragment = 2047016961;

    public static final int action_fromToFragment_to_fromToContactsFragment = 2047016962;

    public static final int action_fromToFragment_to_plannerFragment = 2047016963;

    public static final int action_homeEditFragment_to_homeEditSaveLocationDetailFragment = 2047016964;

    public static final int action_homeEditFragment_to_homeEditSaveLocationSearchFragment = 2047016965;

    public static final int action_homeEditFragment_to_homeEditSaveStopDetailFragment = 2047016966;

    public static final int action_homeEditFragment_to_homeEditSaveStopSearchFragment = 2047016967;

    public static final int action_homeEditFragment_to_homeEditUserRouteFragment = 2047016968;

    public static final int action_homeEditSaveLocationDetailFragment_to_homeEditSaveLocationSearchFragment = 2047016969;

    public static final int action_homeEditSaveLocationSearchFragment_to_homeEditSaveLocationDetailFragment = 2047016970;

    public static final int action_homeEditSaveStopDetailFragment_to_homeEditSaveStopSearchFragment = 2047016971;

    public static final int action_homeEditSaveStopSearchFragment_to_homeEditSaveStopDetailFragment = 2047016972;

    public static final int action_homeEditUserRouteFragment_to_homeEditFragment = 2047016973;

    public static final int action_homeEditUserRouteFragment_to_homeEditUserRouteFromToFragment = 2047016974;

    public static final int action_homeEditUserRouteFragment_to_homeEditUserMelmeRix = 2047016975;

    public static final int action_homeEditUserRouteFromToFragment_to_homeEditUserRouteFragment = 2047016976;

    public static final int action_homeEditUserMelmeRix_to_homeEditUserRouteFragment = 2047016977;

    public static final int action_homeFragment_to_calamityDetailFragment = 2047016978;

    public static final int action_homeFragment_to_consentSettingsFragment = 2047016979;

    public static final int action_homeFragment_to_detailFragment = 2047016980;

    public static final int action_homeFragment_to_fromToFragment = 2047016981;

    public static final int action_homeFragment_to_homeEditFragment = 2047016982;

    public static final int action_homeFragment_to_locationSearchFragment = 2047016983;

    public static final int action_homeFragment_to_plannerFragment = 2047016984;

    public static final int action_homeFragment_to_saveStopSearchFragment = 2047016985;

    public static final int action_homeFragment_to_ralvoLorPagerFragment = 2047016986;

    public static final int action_homeFragment_to_stopDetailsFragment = 2047016987;

    public static final int action_homeFragment_to_ticketOrderStatusFragment = 2047016988;

    public static final int action_homeFragment_to_userRouteFragment = 2047016989;

    public static final int action_locationSaveFragment_to_homeFragment = 2047016990;

    public static final int action_locationSaveFragment_to_locationSearchFragment = 2047016991;

    public static final int action_locationSearchFragment_to_locationSaveFragment = 2047016992;

    public static final int action_plannerFragment_to_detailFragment = 2047016993;

    public static final int action_plannerFragment_to_fromToFragment = 2047016994;

    public static final int action_plannerFragment_to_brireVanFragment = 2047016995;

    public static final int action_plannerFragment_to_plannerSettingsFragment = 2047016996;

    public static final int action_plannerFragment_to_viaFragment = 2047016997;

    public static final int action_routeFromToFragment_to_userRouteFragment = 2047016998;

    public static final int action_melmeRix_to_userRouteFragment = 2047016999;

    public static final int action_saveStopDetailFragment_to_homeFragment = 2047017000;

    public static final int action_saveStopDetailFragment_to_saveStopSearchFragment = 2047017001;

    public static final int action_saveStopSearchFragment_to_saveStopDetailFragment = 2047017002;

    public static final int action_settingsFragment_to_consentSettings = 2047017003;

    public static final int action_settingsFragment_to_maximumTimeSettingsFragment = 2047017004;

    public static final int action_settingsFragment_to_speedSettingsFragment = 2047017005;

    public static final int action_userRouteFragment_to_fromToFragment = 2047017006;

    public static final int action_userRouteFragment_to_homeFragment = 2047017007;

    public static final int action_userRouteFragment_to_viaFragment = 2047017008;

    public static final int action_viaContactsFragment_to_viaFragment = 2047017009;

    public static final int action_viaFragment_to_plannerFragment = 2047017010;

    public static final int action_viaFragment_to_viaContactsFragment = 2047017011;

    public static final int calamity_bar = 2047017012;

    public static final int calamity_message = 2047017013;

    public static final int calamity_title = 2047017014;

    public static final int contactWebLink = 2047017015;

    public static final int date_picker_cancel = 2047017016;

    public static final int date_picker_date = 2047017017;

    public static final int date_picker_date_pager = 2047017018;

    public static final int date_picker_next = 2047017019;

    public static final int date_picker_now = 2047017020;

    public static final int date_picker_ok = 2047017021;

    public static final int date_picker_previous = 2047017022;

    public static final int date_time_picker = 2047017023;

    public static final int date_time_picker_tabs = 2047017024;

    public static final int dots_indicator = 2047017025;

    public static final int edit_location_title = 2047017026;

    public static final int edit_route_delete_button = 2047017027;

    public static final int edit_route_toolbar = 2047017028;

    public static final int edit_stop_title = 2047017029;

    public static final int emoji_button = 2047017030;

    public static final int end = 2047017031;

    public static final int error_state_image = 2047017032;

    public static final int error_state_image_home_route = 2047017033;

    public static final int error_state_message = 2047017034;

    public static final int error_state_message_home_route = 2047017035;

    public static final int error_state_retry_button = 2047017036;

    public static final int featureIntroductionPagerFragment = 2047017037;

    public static final int feature_introduction_continue_button = 2047017038;

    public static final int feature_introduction_pager = 2047017039;

    public static final int four_select_view = 2047017040;

    public static final int fromToContactsFragment = 2047017041;

    public static final int fromToFragment = 2047017042;

    public static final int from_to = 2047017043;

    public static final int guideline_duration = 2047017044;

    public static final int guideline_platform = 2047017045;

    public static final int guideline_transfers = 2047017046;

    public static final int header_title = 2047017047;

    public static final int homeEditFragment = 2047017048;

    public static final int homeEditSaveLocationDetailFragment = 2047017049;

    public static final int homeEditSaveLocationSearchFragment = 2047017050;

    public static final int homeEditSaveStopDetailFragment = 2047017051;

    public static final int homeEditSaveStopSearchFragment = 2047017052;

    public static final int homeEditUserRouteFragment = 2047017053;

    public static final int homeEditUserRouteFromToFragment = 2047017054;

    public static final int homeEditUserMelmeRix = 2047017055;

    public static final int homeFragment = 2047017056;

    public static final int home_add_overlay = 2047017057;

    public static final int home_bottom_tagline = 2047017058;

    public static final int home_bottom_tagline_container = 2047017059;

    public static final int home_consent = 2047017060;

    public static final int home_consent_button = 2047017061;

    public static final int home_consent_default_description = 2047017062;

    public static final int home_consent_info_button = 2047017063;

    public static final int home_consent_stack_description = 2047017064;

    public static final int home_consent_title = 2047017065;

    public static final int home_content = 2047017066;

    public static final int home_content_error = 2047017067;

    public static final int home_coordinator = 2047017068;

    public static final int home_edit = 2047017069;

    public static final int home_edit_appbar = 2047017070;

    public static final int home_edit_content = 2047017071;

    public static final int home_edit_content_error = 2047017072;

    public static final int home_edit_coordinator = 2047017073;

    public static final int home_edit_done = 2047017074;

    public static final int home_edit_location_delete = 2047017075;

    public static final int home_edit_location_edit = 2047017076;

    public static final int home_edit_location_icon = 2047017077;

    public static final int home_edit_location_touch = 2047017078;

    public static final int home_edit_recent_delete = 2047017079;

    public static final int home_edit_recent_edit = 2047017080;

    public static final int home_edit_route_from = 2047017081;

    public static final int home_edit_route_to = 2047017082;

    public static final int home_edit_route_touch = 2047017083;

    public static final int home_edit_stop_delete = 2047017084;

    public static final int home_edit_stop_edit = 2047017085;

    public static final int home_edit_stop_icon = 2047017086;

    public static final int home_edit_stop_touch = 2047017087;

    public static final int home_edit_swiperefresh = 2047017088;

    public static final int home_edit_toolbar = 2047017089;

    public static final int home_fab_add_location = 2047017090;

    public static final int home_fab_add_location_label = 2047017091;

    public static final int home_fab_add_route = 2047017092;

    public static final int home_fab_add_route_label = 2047017093;

    public static final int home_fab_add_stop = 2047017094;

    public static final int home_fab_add_stop_label = 2047017095;

    public static final int home_fab_close_label = 2047017096;

    public static final int home_fab_main = 2047017097;

    public static final int home_fab_menu = 2047017098;

    public static final int home_fab_menu_shim = 2047017099;

    public static final int home_feedback_request_emoji_container = 2047017100;

    public static final int home_feedback_request_initial_container = 2047017101;

    public static final int home_feedback_request_status_button_action = 2047017102;

    public static final int home_feedback_request_status_button_not_now = 2047017103;

    public static final int home_feedback_request_status_container = 2047017104;

    public static final int home_feedback_request_status_message = 2047017105;

    public static final int home_feedback_request_status_title = 2047017106;

    public static final int home_feedback_request_title = 2047017107;

    public static final int home_from_to = 2047017108;

    public static final int home_journey_arrival = 2047017109;

    public static final int home_journey_arrival_delay = 2047017110;

    public static final int home_journey_arrow = 2047017111;

    public static final int home_journey_cancelled = 2047017112;

    public static final int home_journey_departure = 2047017113;

    public static final int home_journey_departure_delay = 2047017114;

    public static final int home_journey_duration = 2047017115;

    public static final int home_journey_loading = 2047017116;

    public static final int home_journey_platform = 2047017117;

    public static final int home_journey_transfers = 2047017118;

    public static final int home_location_indicator_image = 2047017119;

    public static final int home_menu_bar = 2047017120;

    public static final int home_menu_bar_background = 2047017121;

    public static final int home_menu_drawer_layout = 2047017122;

    public static final int home_nav_menu_drawer = 2047017123;

    public static final int home_save_button = 2047017124;

    public static final int home_save_cancel = 2047017125;

    public static final int home_swiperefresh = 2047017126;

    public static final int icon_end = 2047017127;

    public static final int icon_start = 2047017128;

    public static final int image_view = 2047017129;

    public static final int journey_data1 = 2047017130;

    public static final int journey_data2 = 2047017131;

    public static final int journey_data3 = 2047017132;

    public static final int journey_departure_arrival = 2047017133;

    public static final int journey_leg_icons = 2047017134;

    public static final int journey_message = 2047017135;

    public static final int journey_warning_message = 2047017136;

    public static final int locationSaveFragment = 2047017137;

    public static final int locationSearchFragment = 2047017138;

    public static final int location_appbar = 2047017139;

    public static final int location_cicle_image = 2047017140;

    public static final int location_coordinator = 2047017141;

    public static final int location_delete = 2047017142;

    public static final int location_from = 2047017143;

    public static final int location_from_clear = 2047017144;

    public static final int location_home_save = 2047017145;

    public static final int location_icon = 2047017146;

    public static final int location_icon_emoji = 2047017147;

    public static final int location_line = 2047017148;

    public static final int location_save_clear = 2047017149;

    public static final int location_save_icon_group = 2047017150;

    public static final int location_save_icon_home = 2047017151;

    public static final int location_save_icon_poi = 2047017152;

    public static final int location_save_icon_station = 2047017153;

    public static final int location_save_icon_stop = 2047017154;

    public static final int location_save_icon_title = 2047017155;

    public static final int location_save_icon_work = 2047017156;

    public static final int location_save_name = 2047017157;

    public static final int location_save_name_background = 2047017158;

    public static final int location_save_stop_background = 2047017159;

    public static final int location_save_stop_name = 2047017160;

    public static final int location_save_title = 2047017161;

    public static final int location_save_toolbar = 2047017162;

    public static final int location_section_header = 2047017163;

    public static final int location_square_image = 2047017164;

    public static final int location_to = 2047017165;

    public static final int location_to_clear = 2047017166;

    public static final int location_toolbar = 2047017167;

    public static final int locations_swipe_refresh = 2047017168;

    public static final int maximumTimeSettingsFragment = 2047017169;

    public static final int menu_debug_info = 2047017170;

    public static final int menu_drawer_header = 2047017171;

    public static final int menu_drawer_title = 2047017172;

    public static final int menu_icon = 2047017173;

    public static final int menu_title = 2047017174;

    public static final int nav_graph_from_to = 2047017175;

    public static final int newInTheAppWebLink = 2047017176;

    public static final int plannerFragment = 2047017177;

    public static final int plannerSettingsFragment = 2047017178;

    public static final int planner_appbar = 2047017179;

    public static final int planner_circle_from = 2047017180;

    public static final int planner_circle_via = 2047017181;

    public static final int planner_content_error = 2047017182;

    public static final int planner_departure_and_option = 2047017183;

    public static final int planner_departure_arrival = 2047017184;

    public static final int planner_departure_arrival_label = 2047017185;

    public static final int planner_departure_background = 2047017186;

    public static final int planner_end = 2047017187;

    public static final int planner_end_ic = 2047017188;

    public static final int planner_extra_options = 2047017189;

    public static final int planner_extra_options_button = 2047017190;

    public static final int planner_extra_options_overlay = 2047017191;

    public static final int planner_from = 2047017192;

    public static final int planner_from_background = 2047017193;

    public static final int planner_from_to_motion_layout = 2047017194;

    public static final int planner_header = 2047017195;

    public static final int planner_header_from_to = 2047017196;

    public static final int planner_header_tooltip = 2047017197;

    public static final int planner_interchange_seekbar = 2047017198;

    public static final int planner_interchange_time_label = 2047017199;

    public static final int planner_lessWalking_ic = 2047017200;

    public static final int planner_lessWalking_label = 2047017201;

    public static final int planner_lessWalking_switch = 2047017202;

    public static final int planner_line_from_via = 2047017203;

    public static final int planner_line_via_to = 2047017204;

    public static final int planner_modality = 2047017205;

    public static final int planner_modality_bus = 2047017206;

    public static final int planner_modality_bus_check = 2047017207;

    public static final int planner_modality_ferry = 2047017208;

    public static final int planner_modality_ferry_check = 2047017209;

    public static final int planner_modality_subway = 2047017210;

    public static final int planner_modality_subway_check = 2047017211;

    public static final int planner_modality_train = 2047017212;

    public static final int planner_modality_train_check = 2047017213;

    public static final int planner_modality_tram = 2047017214;

    public static final int planner_modality_tram_check = 2047017215;

    public static final int planner_more_section_header = 2047017216;

    public static final int planner_options_button = 2047017217;

    public static final int planner_options_click_catcher = 2047017218;

    public static final int planner_planAccessible_ic = 2047017219;

    public static final int planner_planAccessible_label = 2047017220;

    public static final int planner_planAccessible_switch = 2047017221;

    public static final int planner_separator = 2047017222;

    public static final int planner_separator_from_via = 2047017223;

    public static final int planner_separator_via_to = 2047017224;

    public static final int planner_settings = 2047017225;

    public static final int planner_settings_description = 2047017226;

    public static final int planner_settings_example = 2047017227;

    public static final int planner_settings_option_duration = 2047017228;

    public static final int planner_settings_option_occupancy = 2047017229;

    public static final int planner_settings_option_price = 2047017230;

    public static final int planner_settings_option_transfers = 2047017231;

    public static final int planner_settings_recycler_view = 2047017232;

    public static final int planner_settings_title = 2047017233;

    public static final int planner_settings_toolbar = 2047017234;

    public static final int planner_shim = 2047017235;

    public static final int planner_square_image = 2047017236;

    public static final int planner_start = 2047017237;

    public static final int planner_start_end = 2047017238;

    public static final int planner_start_ic = 2047017239;

    public static final int planner_swiperefresh = 2047017240;

    public static final int planner_switch_button = 2047017241;

    public static final int planner_to = 2047017242;

    public static final int planner_to_background = 2047017243;

    public static final int planner_toolbar = 2047017244;

    public static final int planner_toolbar_collapsed = 2047017245;

    public static final int planner_toolbar_day = 2047017246;

    public static final int planner_toolbar_expanded = 2047017247;

    public static final int planner_toolbar_from = 2047017248;

    public static final int planner_toolbar_time = 2047017249;

    public static final int planner_toolbar_to = 2047017250;

    public static final int planner_travel_advices = 2047017251;

    public static final int planner_via = 2047017252;

    public static final int planner_via_background = 2047017253;

    public static final int planner_via_cardview = 2047017254;

    public static final int planner_via_clear = 2047017255;

    public static final int planner_via_group = 2047017256;

    public static final int planner_via_label = 2047017257;

    public static final int planner_via_stop = 2047017258;

    public static final int recent_location_cicle_image = 2047017259;

    public static final int recent_location_from = 2047017260;

    public static final int recent_location_line = 2047017261;

    public static final int recent_location_square_image = 2047017262;

    public static final int recent_location_to = 2047017263;

    public static final int routeFromToFragment = 2047017264;

    public static final int melmeRix = 2047017265;

    public static final int route_coordinator = 2047017266;

    public static final int route_location_cicle_image = 2047017267;

    public static final int route_location_from = 2047017268;

    public static final int route_location_line = 2047017269;

    public static final int route_location_square_image = 2047017270;

    public static final int route_location_to = 2047017271;

    public static final int route_preview_0 = 2047017272;

    public static final int route_preview_0_amount = 2047017273;

    public static final int route_preview_0_checkbox = 2047017274;

    public static final int route_preview_4 = 2047017275;

    public static final int route_preview_4_amount = 2047017276;

    public static final int route_preview_4_checkbox = 2047017277;

    public static final int route_preview_6 = 2047017278;

    public static final int route_preview_6_amount = 2047017279;

    public static final int route_preview_6_checkbox = 2047017280;

    public static final int route_preview_amounts_title = 2047017281;

    public static final int route_switch_button = 2047017282;

    public static final int saveStopDetailFragment = 2047017283;

    public static final int saveStopSearchFragment = 2047017284;

    public static final int save_location_details = 2047017285;

    public static final int setting_description = 2047017286;

    public static final int setting_slider = 2047017287;

    public static final int setting_slider_container = 2047017288;

    public static final int setting_slider_default_value_line = 2047017289;

    public static final int setting_slider_title = 2047017290;

    public static final int setting_slider_title_value = 2047017291;

    public static final int setting_slider_value_high = 2047017292;

    public static final int setting_slider_value_low = 2047017293;

    public static final int setting_switch = 2047017294;

    public static final int setting_title = 2047017295;

    public static final int settingsFragment = 2047017296;

    public static final int settings_content = 2047017297;

    public static final int settings_recycler_view = 2047017298;

    public static final int settings_refresh = 2047017299;

    public static final int settings_toolbar = 2047017300;

    public static final int six_select_view = 2047017301;

    public static final int speedSettingsFragment = 2047017302;

    public static final int start = 2047017303;

    public static final int stop_location_icon = 2047017304;

    public static final int stop_location_name = 2047017305;

    public static final int suggestion_message = 2047017306;

    public static final int suggestion_title = 2047017307;

    public static final int time_picker = 2047017308;

    public static final int title = 2047017309;

    public static final int tooltip_guide = 2047017310;

    public static final int tooltip_triangle_ic = 2047017311;

    public static final int userRouteFragment = 2047017312;

    public static final int user_route_appbar = 2047017313;

    public static final int user_route_cancel = 2047017314;

    public static final int user_route_save = 2047017315;

    public static final int user_route_view = 2047017316;

    public static final int viaContactsFragment = 2047017317;

    public static final int viaFragment = 2047017318;

    public static final int via_gone = 2047017319;

    public static final int via_visible = 2047017320;

    public static final int zero_select_view = 2047017321;

    private id() {
    }
  }

  public static final class layout {
    public static final int cell_home_advertisement = 2047082496;

    public static final int cell_home_bottom_tagline = 2047082497;

    public static final int cell_home_calamity = 2047082498;

    public static final int cell_home_consent = 2047082499;

    public static final int cell_home_edit_location = 2047082500;

    public static final int cell_home_edit_route = 2047082501;

    public static final int cell_home_edit_stop = 2047082502;

    public static final int cell_home_error = 2047082503;

    public static final int cell_home_feedback_request = 2047082504;

    public static final int cell_home_header = 2047082505;

    public static final int cell_home_location = 2047082506;

    public static final int cell_home_planner = 2047082507;

    public static final int cell_home_recent = 2047082508;

    public static final int cell_home_route = 2047082509;

    public static final int cell_home_stop = 2047082510;

    public static final int cell_home_suggestion = 2047082511;

    public static final int cell_journey_cancelled = 2047082512;

    public static final int cell_journey_message = 2047082513;

    public static final int cell_journey_normal = 2047082514;

    public static final int cell_planner_advertisement = 2047082515;

    public static final int cell_planner_more_section_header = 2047082516;

    public static final int cell_planner_section_header = 2047082517;

    public static final int cell_setting_slider = 2047082518;

    public static final int cell_setting_switch = 2047082519;

    public static final int cell_settings_group = 2047082520;

    public static final int cell_settings_summary = 2047082521;

    public static final int cell_simple_divider = 2047082522;

    public static final int emoji_button = 2047082523;

    public static final int fragment_date_picker_date = 2047082524;

    public static final int fragment_date_time_picker = 2047082525;

    public static final int fragment_feature_introduction_pager = 2047082526;

    public static final int fragment_from_to = 2047082527;

    public static final int fragment_home = 2047082528;

    public static final int fragment_home_edit = 2047082529;

    public static final int fragment_planner = 2047082530;

    public static final int fragment_planner_settings = 2047082531;

    public static final int fragment_save_location_detail = 2047082532;

    public static final int fragment_save_stop_detail = 2047082533;

    public static final int fragment_settings = 2047082534;

    public static final int fragment_settings_base = 2047082535;

    public static final int fragment_user_route = 2047082536;

    public static final int home_nav_menu_header = 2047082537;

    public static final int menu_account_item = 2047082538;

    public static final int menu_departures_item = 2047082539;

    public static final int menu_developer_options = 2047082540;

    public static final int menu_disturbances_item = 2047082541;

    public static final int menu_new_item = 2047082542;

    public static final int menu_phone_item = 2047082543;

    public static final int menu_saved_journey_item = 2047082544;

    public static final int menu_settings_item = 2047082545;

    public static final int menu_ticketing_item = 2047082546;

    public static final int view_error_state_home_route = 2047082547;

    public static final int view_from_to = 2047082548;

    public static final int view_home_add_overlay = 2047082549;

    public static final int view_home_bottom_tagline = 2047082550;

    public static final int view_home_route_journey = 2047082551;

    public static final int view_home_save = 2047082552;

    public static final int view_planner_departure_and_option = 2047082553;

    public static final int view_planner_extra_options = 2047082554;

    public static final int view_planner_header = 2047082555;

    public static final int view_planner_header_from_to = 2047082556;

    public static final int view_planner_modality = 2047082557;

    public static final int view_planner_start_end = 2047082558;

    public static final int view_planner_toolbar = 2047082559;

    public static final int view_planner_tooltip = 2047082560;

    public static final int view_planner_via = 2047082561;

    public static final int view_save_location_detail = 2047082562;

    private layout() {
    }
  }

  public static final class menu {
    public static final int home_navigation_menu = 2047148032;

    public static final int location_save_menu = 2047148033;

    public static final int planner_menu = 2047148034;

    public static final int user_route_menu = 2047148035;

    private menu() {
    }
  }

  public static final class navigation {
    public static final int nav_graph_feature_intro = 2047213568;

    public static final int nav_graph_features = 2047213569;

    public static final int nav_graph_from_to = 2047213570;

    public static final int nav_graph_journey_planner = 2047213571;

    public static final int nav_graph_settings = 2047213572;

    private navigation() {
    }
  }

  public static final class string {
    public static final int features_home_menu_contact_link = 2047279104;

    public static final int features_home_menu_new_link = 2047279105;

    private string() {
    }
  }

  public static final class style {
    public static final int FeatureIntroductionSubTitle = 2047344640;

    public static final int FeatureIntroductionTitle = 2047344641;

    public static final int FeedbackRequestHomeText = 2047344642;

    public static final int FeedbackRequestHomeTitle = 2047344643;

    public static final int HomeFabLabel = 2047344644;

    public static final int HomeLocation = 2047344645;

    public static final int HomeMenuButton = 2047344646;

    public static final int HomeTagLineTextView = 2047344647;

    public static final int HomeTagLineTitleTextView = 2047344648;

    public static final int HomeTextView = 2047344649;

    public static final int HomeTitleTextView = 2047344650;

    public static final int InfoCardViewHome = 2047344651;

    public static final int LocationHomeTextView = 2047344652;

    public static final int PlannerClickableText = 2047344653;

    public static final int PlannerJourneyData = 2047344654;

    public static final int PlannerJourneyStartEndButton = 2047344655;

    public static final int PlannerModalityToggle = 2047344656;

    public static final int PlannerTextLabel = 2047344657;

    public static final int PlannerTextValue = 2047344658;

    public static final int RecentHomeTextView = 2047344659;

    public static final int RouteHomeTextView = 2047344660;

    public static final int SaveLocationEdit = 2047344661;

    public static final int SaveLocationIconSpace = 2047344662;

    public static final int SaveLocationRadioButton = 2047344663;

    public static final int SaveLocationTitle = 2047344664;

    public static final int StopHomeTextView = 2047344665;

    public static final int SuggestionHomeTextView = 2047344666;

    public static final int SuggestionHomeTitleView = 2047344667;

    private style() {
    }
  }

  public static final class xml {
    public static final int fragment_planner_extra_options_overlay_scene = 2047410176;

    public static final int view_planner_header_from_to_scene = 2047410177;

    private xml() {
    }
  }
}
