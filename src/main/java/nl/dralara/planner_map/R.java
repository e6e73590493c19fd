package nl.dralara.planner_map;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int detail_bottom_sheet_vertical_margins_big = 2013331456;
        public static final int detail_bottom_sheet_vertical_margins_small = 2013331457;
        public static final int detail_bottom_sheet_vertical_margins_tiny = 2013331458;
        public static final int planner_map_bottom_sheet_expanded_offset = 2013331459;
        public static final int planner_map_bottom_sheet_peek_height = 2013331460;
        public static final int planner_map_modality_buttons_min_height = 2013331461;
        public static final int planner_map_padding = 2013331462;

        private dimen() {
        }
    }

    public static final class string {
        public static final int planner_map_bottom_sheet_detail_content_description = 2013724672;
        public static final int planner_map_bottom_sheet_list_content_description = 2013724673;
        public static final int planner_map_detail_button_more_info = 2013724674;
        public static final int planner_map_detail_button_plan_journey = 2013724675;
        public static final int planner_map_detail_dismiss_button_a11y = 2013724676;
        public static final int planner_map_detail_freefloating_availability_unknown = 2013724677;
        public static final int planner_map_detail_freefloating_available = 2013724678;
        public static final int planner_map_detail_freefloating_unavailable = 2013724679;
        public static final int planner_map_modality_unavailable_all = 2013724680;
        public static final int planner_map_modality_unavailable_bike = 2013724681;
        public static final int planner_map_modality_unavailable_electric_bike = 2013724682;
        public static final int planner_map_modality_unavailable_moped = 2013724683;
        public static final int planner_map_subtitle_rental_location = 2013724684;
        public static final int planner_map_title = 2013724685;

        private string() {
        }
    }

    public static final class plurals {
        public static final int meters = 2013659136;

        private plurals() {
        }
    }

    public static final class drawable {
        public static final int marker_rental_facility_default_background = 2013396992;
        public static final int marker_rental_facility_default_color = 2013396993;
        public static final int marker_rental_facility_selected_background = 2013396994;
        public static final int marker_rental_facility_selected_color = 2013396995;
        public static final int modality_button_background = 2013396996;
        public static final int modality_button_text = 2013396997;

        private drawable() {
        }
    }

    public static final class navigation {
        public static final int nav_graph_planner_map = 2013593600;

        private navigation() {
        }
    }

    public static final class layout {
        public static final int cell_planner_map_rental_facility = 2013528064;
        public static final int detail_bottom_sheet = 2013528065;
        public static final int fragment_planner_map = 2013528066;
        public static final int no_results_overlay = 2013528067;
        public static final int view_marker_from_location = 2013528068;
        public static final int view_marker_rental_facility_default = 2013528069;
        public static final int view_marker_rental_facility_selected = 2013528070;

        private layout() {
        }
    }

    public static final class style {
        public static final int BrireVanMarkerText = 2013790208;
        public static final int BrireVanModalityButton = 2013790209;

        private style() {
        }
    }

    public static final class id {
        public static final int action_brireVanFragment_to_rentalFragment = 2013462528;
        public static final int detail_bottom_sheet = 2013462529;
        public static final int detail_bottom_sheet_actuality_subtext = 2013462530;
        public static final int detail_bottom_sheet_availability_status_imageview = 2013462531;
        public static final int detail_bottom_sheet_available_vehicles = 2013462532;
        public static final int detail_bottom_sheet_available_vehicles_container = 2013462533;
        public static final int detail_bottom_sheet_button_more_info = 2013462534;
        public static final int detail_bottom_sheet_button_plan_journey = 2013462535;
        public static final int detail_bottom_sheet_container = 2013462536;
        public static final int detail_bottom_sheet_content = 2013462537;
        public static final int detail_bottom_sheet_opening_times = 2013462538;
        public static final int detail_bottom_sheet_opening_times_icon = 2013462539;
        public static final int detail_bottom_sheet_payment_info_icon = 2013462540;
        public static final int detail_bottom_sheet_payment_info_text = 2013462541;
        public static final int detail_bottom_sheet_separator = 2013462542;
        public static final int detail_bottom_sheet_title = 2013462543;
        public static final int detail_bottom_sheet_title_container = 2013462544;
        public static final int detail_bottom_sheet_type_text_view = 2013462545;
        public static final int detail_dismiss_button = 2013462546;
        public static final int from_location_text = 2013462547;
        public static final int guideline_margin_end = 2013462548;
        public static final int guideline_margin_start = 2013462549;
        public static final int list_bottom_sheet = 2013462550;
        public static final int list_bottom_sheet_drag_bar = 2013462551;
        public static final int map_container = 2013462552;
        public static final int marker_available_vehicles = 2013462553;
        public static final int marker_color = 2013462554;
        public static final int marker_icon = 2013462555;
        public static final int modality_buttons = 2013462556;
        public static final int no_results_container = 2013462557;
        public static final int no_results_icon = 2013462558;
        public static final int no_results_layout = 2013462559;
        public static final int no_results_overlay = 2013462560;
        public static final int no_results_text = 2013462561;
        public static final int brireVanFragment = 2013462562;
        public static final int planner_map_appbar = 2013462563;
        public static final int planner_map_content = 2013462564;
        public static final int planner_map_content_container = 2013462565;
        public static final int planner_map_recycler = 2013462566;
        public static final int planner_map_toolbar = 2013462567;
        public static final int rental_facility_subtitle = 2013462568;
        public static final int rental_facility_title = 2013462569;

        private id() {
        }
    }
}
