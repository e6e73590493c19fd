package nl.dralara.saved_journeys;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static final int action_ralvoLorPagerFragment_to_detailFragment = 1996554240;
        public static final int action_ralvoLorPagerFragment_to_plannerFragment = 1996554241;
        public static final int ralvoLorPagerFragment = 1996554242;
        public static final int saved_journey_appbar = 1996554243;
        public static final int saved_journey_content_error = 1996554244;
        public static final int saved_journey_delete = 1996554245;
        public static final int saved_journey_edit = 1996554246;
        public static final int saved_journey_from = 1996554247;
        public static final int saved_journey_pager = 1996554248;
        public static final int saved_journey_recyclerview = 1996554249;
        public static final int saved_journey_refresh = 1996554250;
        public static final int saved_journey_separator = 1996554251;
        public static final int saved_journey_swiperefresh = 1996554252;
        public static final int saved_journey_tabs = 1996554253;
        public static final int saved_journey_title = 1996554254;
        public static final int saved_journey_title_ic = 1996554255;
        public static final int saved_journey_to = 1996554256;
        public static final int saved_journey_toolbar = 1996554257;
    }

    public static final class style {
        private style() {
        }

        public static final int SavedJourneyLocations = 1996816384;

    }

    public static final class navigation {
        private navigation() {
        }

        public static final int nav_graph_saved_journeys = 1996750848;
    }

    public static final class layout {

        private layout() {
        }

        public static final int cell_savedjourney_journey = 1996619776;
        public static final int fragment_saved_journeys = 1996619777;
        public static final int fragment_saved_journeys_pager = 1996619778;
    }

    public static final class menu {

        private menu() {
        }

        public static final int saved_journeys_menu = 1996685312;
        public static final int saved_journeys_menu_actionmode = 1996685313;
    }
}
