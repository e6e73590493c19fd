package nl.dralara.ticketing;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static final int action_ticketAmountFragment_to_ticketSelectFragment = 0x75030000;

    public static final int action_ticketDetailPagerFragment_to_ticketSupportFragment = 0x75030001;

    public static final int action_ticketOrderPlacementFragment_to_homeFragment = 0x75030002;

    public static final int action_ticketOrderStatusFragment_to_homeFragment = 0x75030003;

    public static final int action_ticketOrderStatusFragment_to_ticketOverviewPagerFragment = 0x75030004;

    public static final int action_ticketOverviewPagerFragment_to_homeFragment = 0x75030005;

    public static final int action_ticketOverviewPagerFragment_to_ticketDetailPagerFragment = 0x75030006;

    public static final int action_ticketOverviewPagerFragment_to_ticketSupportFragment = 0x75030007;

    public static final int action_ticketOverviewPagerFragment_to_ticketValidityFragment = 0x75030008;

    public static final int action_ticketPersonInfoFragment_to_ticketOrderPlacementFragment = 0x75030009;

    public static final int action_ticketSelectFragment_to_ticketPersonInfoFragment = 0x7503000a;

    public static final int action_ticketSelectFragment_to_ticketSupportFragment = 0x7503000b;

    public static final int action_ticketSelectFragment_to_ticketValidityFragment = 0x7503000c;

    public static final int action_ticketUnavailableFragment_to_ticketSupportFragment = 0x7503000d;

    public static final int info_remark = 0x7503000e;

    public static final int info_remark_read_more_icon = 0x7503000f;

    public static final int layout_guide = 0x75030010;

    public static final int overview_appbar = 0x75030011;

    public static final int overview_content_error = 0x75030012;

    public static final int overview_pager = 0x75030013;

    public static final int overview_recyclerview = 0x75030014;

    public static final int overview_swiperefresh = 0x75030015;

    public static final int overview_tabs = 0x75030016;

    public static final int overview_toolbar = 0x75030017;

    public static final int ticketAmountFragment = 0x75030018;

    public static final int ticketDetailPagerFragment = 0x75030019;

    public static final int ticketOrderPlacementFragment = 0x7503001a;

    public static final int ticketOrderStatusFragment = 0x7503001b;

    public static final int ticketOverviewPagerFragment = 0x7503001c;

    public static final int ticketPersonInfoFragment = 0x7503001d;

    public static final int ticketSelectFragment = 0x7503001e;

    public static final int ticketSupportFragment = 0x7503001f;

    public static final int ticketUnavailableFragment = 0x75030020;

    public static final int ticketValidityFragment = 0x75030021;

    public static final int ticket_amount = 0x75030022;

    public static final int ticket_amount_button = 0x75030023;

    public static final int ticket_amount_content = 0x75030024;

    public static final int ticket_amount_ic = 0x75030025;

    public static final int ticket_amount_journey = 0x75030026;

    public static final int ticket_amount_journey_container = 0x75030027;

    public static final int ticket_amount_note = 0x75030028;

    public static final int ticket_amount_persons = 0x75030029;

    public static final int ticket_amount_stepper = 0x7503002a;

    public static final int ticket_amount_time = 0x7503002b;

    public static final int ticket_amount_title = 0x7503002c;

    public static final int ticket_amount_toolbar = 0x7503002d;

    public static final int ticket_conditions = 0x7503002e;

    public static final int ticket_description = 0x7503002f;

    public static final int ticket_detail_appbar = 0x75030030;

    public static final int ticket_detail_back = 0x75030031;

    public static final int ticket_detail_back_video = 0x75030032;

    public static final int ticket_detail_bottom = 0x75030033;

    public static final int ticket_detail_bottom_space = 0x75030034;

    public static final int ticket_detail_card = 0x75030035;

    public static final int ticket_detail_content_error = 0x75030036;

    public static final int ticket_detail_front = 0x75030037;

    public static final int ticket_detail_front_video = 0x75030038;

    public static final int ticket_detail_name = 0x75030039;

    public static final int ticket_detail_next = 0x7503003a;

    public static final int ticket_detail_pager = 0x7503003b;

    public static final int ticket_detail_previous = 0x7503003c;

    public static final int ticket_detail_tab = 0x7503003d;

    public static final int ticket_detail_title = 0x7503003e;

    public static final int ticket_detail_toolbar = 0x7503003f;

    public static final int ticket_divider = 0x75030040;

    public static final int ticket_fromto = 0x75030041;

    public static final int ticket_guideline_end = 0x75030042;

    public static final int ticket_guideline_start = 0x75030043;

    public static final int ticket_modality = 0x75030044;

    public static final int ticket_more_information_button = 0x75030045;

    public static final int ticket_option_fromto = 0x75030046;

    public static final int ticket_option_icon = 0x75030047;

    public static final int ticket_order_button = 0x75030048;

    public static final int ticket_order_checkbox = 0x75030049;

    public static final int ticket_order_condition_links = 0x7503004a;

    public static final int ticket_order_description = 0x7503004b;

    public static final int ticket_order_email = 0x7503004c;

    public static final int ticket_order_email_clear = 0x7503004d;

    public static final int ticket_order_email_input = 0x7503004e;

    public static final int ticket_order_status_content = 0x7503004f;

    public static final int ticket_order_toolbar = 0x75030050;

    public static final int ticket_other_validity = 0x75030051;

    public static final int ticket_person_button = 0x75030052;

    public static final int ticket_person_content = 0x75030053;

    public static final int ticket_person_description = 0x75030054;

    public static final int ticket_person_first_name = 0x75030055;

    public static final int ticket_person_first_name_clear = 0x75030056;

    public static final int ticket_person_last_name = 0x75030057;

    public static final int ticket_person_last_name_clear = 0x75030058;

    public static final int ticket_person_recycler = 0x75030059;

    public static final int ticket_person_title = 0x7503005a;

    public static final int ticket_person_toolbar = 0x7503005b;

    public static final int ticket_price = 0x7503005c;

    public static final int ticket_select_bottom = 0x7503005d;

    public static final int ticket_select_button = 0x7503005e;

    public static final int ticket_select_content = 0x7503005f;

    public static final int ticket_select_journey = 0x75030060;

    public static final int ticket_select_journey_cost = 0x75030061;

    public static final int ticket_select_journey_label = 0x75030062;

    public static final int ticket_select_progress = 0x75030063;

    public static final int ticket_select_recycler = 0x75030064;

    public static final int ticket_select_separator = 0x75030065;

    public static final int ticket_select_service_cost = 0x75030066;

    public static final int ticket_select_service_info = 0x75030067;

    public static final int ticket_select_service_info_toucharea = 0x75030068;

    public static final int ticket_select_service_label = 0x75030069;

    public static final int ticket_select_service_shim = 0x7503006a;

    public static final int ticket_select_shim = 0x7503006b;

    public static final int ticket_select_toolbar = 0x7503006c;

    public static final int ticket_select_total = 0x7503006d;

    public static final int ticket_select_total_cost = 0x7503006e;

    public static final int ticket_select_total_label = 0x7503006f;

    public static final int ticket_status_action_progress = 0x75030070;

    public static final int ticket_status_action_text = 0x75030071;

    public static final int ticket_status_cancel_button = 0x75030072;

    public static final int ticket_status_container = 0x75030073;

    public static final int ticket_status_content = 0x75030074;

    public static final int ticket_status_content_progress = 0x75030075;

    public static final int ticket_status_description = 0x75030076;

    public static final int ticket_status_guide = 0x75030077;

    public static final int ticket_status_icon = 0x75030078;

    public static final int ticket_status_note = 0x75030079;

    public static final int ticket_status_progress_text = 0x7503007a;

    public static final int ticket_status_progress_ticket_button = 0x7503007b;

    public static final int ticket_status_ticket_button = 0x7503007c;

    public static final int ticket_status_title = 0x7503007d;

    public static final int ticket_status_visual = 0x7503007e;

    public static final int ticket_support = 0x7503007f;

    public static final int ticket_support_appbar = 0x75030080;

    public static final int ticket_support_error = 0x75030081;

    public static final int ticket_support_error_button = 0x75030082;

    public static final int ticket_support_error_message = 0x75030083;

    public static final int ticket_support_error_title = 0x75030084;

    public static final int ticket_support_toolbar = 0x75030085;

    public static final int ticket_support_webview = 0x75030086;

    public static final int ticket_title = 0x75030087;

    public static final int ticket_type = 0x75030088;

    public static final int ticket_unavailable_toolbar = 0x75030089;

    public static final int ticket_validity = 0x7503008a;

    public static final int ticket_validity_conditions_button = 0x7503008b;

    public static final int ticket_validity_operator_conditions_button = 0x7503008c;

    public static final int ticket_validity_text = 0x7503008d;

    public static final int ticket_validity_toolbar = 0x7503008e;
  }

  public static final class dimen {
    private dimen() {}

    public static final int intercom_bottom_padding_ticketing = 0x75010000;

    public static final int intercom_bottom_padding_ticketselect = 0x75010001;
  }

  public static final class drawable {
    private drawable() {}

    public static final int dashed_line = 0x75020002;

    public static final int ic_e_tickets_failed = 0x75020003;

    public static final int ic_e_tickets_succes = 0x75020004;
  }

  public static final class layout {
    private layout() {}

    public static final int cell_ticket_available = 0x75040000;

    public static final int cell_ticket_detail = 0x75040001;

    public static final int cell_ticket_person_info = 0x75040002;

    public static final int cell_ticket_remark = 0x75040003;

    public static final int cell_ticket_unavailable = 0x75040004;

    public static final int fragment_ticket_amount = 0x75040005;

    public static final int fragment_ticket_detail_pager = 0x75040006;

    public static final int fragment_ticket_order_placement = 0x75040007;

    public static final int fragment_ticket_order_status = 0x75040008;

    public static final int fragment_ticket_overview_pager = 0x75040009;

    public static final int fragment_ticket_person_info = 0x7504000a;

    public static final int fragment_ticket_select = 0x7504000b;

    public static final int fragment_ticket_support = 0x7504000c;

    public static final int fragment_ticket_unavailable = 0x7504000d;

    public static final int fragment_ticket_validity = 0x7504000e;

    public static final int fragment_ticketing_overview_tab = 0x7504000f;

    public static final int view_ticket_order_placement_condition_link = 0x75040010;
  }

  public static final class menu {
    private menu() {}

    public static final int ticket_detail_menu = 0x75050000;

    public static final int ticket_menu = 0x75050001;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph_ticketing_order = 0x75060000;

    public static final int nav_graph_ticketing_order_status = 0x75060001;

    public static final int nav_graph_ticketing_overview = 0x75060002;

    public static final int nav_graph_ticketing_unavailable = 0x75060003;
  }

  public static final class plurals {
    private plurals() {}

    public static final int persons_accessible = 0x75070000;

    public static final int ticket_overview_result_accessible = 0x75070001;
  }

  public static final class raw {
    private raw() {}

    public static final int anim_e_tickets_failed = 0x75080000;

    public static final int anim_e_tickets_intro = 0x75080001;

    public static final int anim_e_tickets_loading = 0x75080002;

    public static final int anim_e_tickets_success = 0x75080003;
  }

  public static final class string {
    private string() {}

    public static final int analytics_screen_ticket_amount = 0x75090000;

    public static final int analytics_screen_ticket_detail = 0x75090001;

    public static final int analytics_screen_ticket_email_info = 0x75090002;

    public static final int analytics_screen_ticket_options = 0x75090003;

    public static final int analytics_screen_ticket_order_result = 0x75090004;

    public static final int analytics_screen_ticket_order_state = 0x75090005;

    public static final int analytics_screen_ticket_person_info = 0x75090006;

    public static final int analytics_screen_ticket_unavailable = 0x75090007;

    public static final int analytics_screen_ticket_validity = 0x75090008;

    public static final int analytics_screen_tickets_invalid = 0x75090009;

    public static final int analytics_screen_tickets_valid = 0x7509000a;

    public static final int bullet_separator_a11y = 0x7509000b;

    public static final int ticket_amount_person_accessibility = 0x7509000c;

    public static final int ticket_conditions_title = 0x7509000d;

    public static final int ticket_download_error = 0x7509000e;

    public static final int ticket_download_success = 0x7509000f;

    public static final int ticket_menu_title = 0x75090010;

    public static final int ticket_order_description_succes = 0x75090011;

    public static final int ticket_order_status_button_failed = 0x75090012;

    public static final int ticket_order_status_button_succes = 0x75090013;

    public static final int ticket_order_status_error = 0x75090014;

    public static final int ticket_order_status_success = 0x75090015;

    public static final int ticket_order_succes_bullet1 = 0x75090016;

    public static final int ticket_order_succes_bullet2 = 0x75090017;

    public static final int ticket_order_title_error = 0x75090018;

    public static final int ticket_order_title_succes = 0x75090019;

    public static final int ticket_other_time_slots = 0x7509001a;

    public static final int ticket_overview_fragment_accessible = 0x7509001b;

    public static final int ticket_status_downloading = 0x7509001c;

    public static final int ticket_status_retry = 0x7509001d;

    public static final int ticket_support_title = 0x7509001e;

    public static final int ticket_support_url_endpoint = 0x7509001f;

    public static final int ticket_valid_on = 0x75090020;

    public static final int ticket_validity_fragment_accessible = 0x75090021;

    public static final int ticketing_amount_begin_of_journey_title = 0x75090022;

    public static final int ticketing_amount_button = 0x75090023;

    public static final int ticketing_amount_note = 0x75090024;

    public static final int ticketing_amount_persons = 0x75090025;

    public static final int ticketing_amount_title = 0x75090026;

    public static final int ticketing_check_order = 0x75090027;

    public static final int ticketing_check_order_slower_than_expected = 0x75090028;

    public static final int ticketing_companion_title = 0x75090029;

    public static final int ticketing_detail_next_a11y = 0x7509002a;

    public static final int ticketing_detail_previous_a11y = 0x7509002b;

    public static final int ticketing_detail_title = 0x7509002c;

    public static final int ticketing_e_ticket_back_accessibility = 0x7509002d;

    public static final int ticketing_e_ticket_front_accessibility = 0x7509002e;

    public static final int ticketing_email_description = 0x7509002f;

    public static final int ticketing_email_hint = 0x75090030;

    public static final int ticketing_email_title = 0x75090031;

    public static final int ticketing_name_hint = 0x75090032;

    public static final int ticketing_order_default_error = 0x75090033;

    public static final int ticketing_order_email_clear_accessible = 0x75090034;

    public static final int ticketing_order_place_button = 0x75090035;

    public static final int ticketing_order_placement_title = 0x75090036;

    public static final int ticketing_overview_invalid_empty = 0x75090037;

    public static final int ticketing_overview_invalid_tab = 0x75090038;

    public static final int ticketing_overview_offline_empty = 0x75090039;

    public static final int ticketing_overview_offline_message = 0x7509003a;

    public static final int ticketing_overview_ticket_a11y = 0x7509003b;

    public static final int ticketing_overview_title = 0x7509003c;

    public static final int ticketing_overview_valid_empty = 0x7509003d;

    public static final int ticketing_overview_valid_tab = 0x7509003e;

    public static final int ticketing_payment_start_error = 0x7509003f;

    public static final int ticketing_person_first_name_clear_accessible = 0x75090040;

    public static final int ticketing_person_info_button = 0x75090041;

    public static final int ticketing_person_info_description = 0x75090042;

    public static final int ticketing_person_info_title = 0x75090043;

    public static final int ticketing_person_last_name_clear_accessible = 0x75090044;

    public static final int ticketing_read_operator_terms = 0x75090045;

    public static final int ticketing_read_specific_operator_terms = 0x75090046;

    public static final int ticketing_read_terms = 0x75090047;

    public static final int ticketing_select_button = 0x75090048;

    public static final int ticketing_select_option_a11y = 0x75090049;

    public static final int ticketing_select_option_unavailable_a11y = 0x7509004a;

    public static final int ticketing_select_service_costs = 0x7509004b;

    public static final int ticketing_select_service_costs_a11y = 0x7509004c;

    public static final int ticketing_select_title = 0x7509004d;

    public static final int ticketing_select_total_costs = 0x7509004e;

    public static final int ticketing_service_cost_info_body = 0x7509004f;

    public static final int ticketing_service_cost_info_title = 0x75090050;

    public static final int ticketing_support_error_message = 0x75090051;

    public static final int ticketing_support_error_title = 0x75090052;

    public static final int ticketing_surname_hint = 0x75090053;

    public static final int ticketing_terms_checkbox_text = 0x75090054;

    public static final int ticketing_terms_url = 0x75090055;

    public static final int ticketing_traveler_title = 0x75090056;

    public static final int ticketing_unavailable_description = 0x75090057;

    public static final int ticketing_unavailable_more_information = 0x75090058;

    public static final int ticketing_unavailable_title = 0x75090059;
  }

  public static final class style {
    private style() {}

    public static final int TicketingInfoRemark = 0x750a0000;

    public static final int TicketingNote = 0x750a0001;
  }
}
