package nl.dralara.disturbances;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static final int action_disturbancesPagerFragment_to_calamityDetailFragment = 2063663104;

    public static final int action_disturbancesPagerFragment_to_disturbanceDetailFragment = 2063663105;

    public static final int action_disturbancesPagerFragment_to_disturbancesSearchFragment = 2063663106;

    public static final int action_disturbancesSearchFragment_to_disturbanceDetailFragment = 2063663107;

    public static final int calamityDetailFragment = 2063663108;

    public static final int calamity_bar = 2063663109;

    public static final int calamity_detail_body = 2063663110;

    public static final int calamity_detail_error = 2063663111;

    public static final int calamity_detail_subtitle = 2063663112;

    public static final int calamity_detail_summary = 2063663113;

    public static final int calamity_detail_title = 2063663114;

    public static final int calamity_detail_toolbar = 2063663115;

    public static final int calamity_include = 2063663116;

    public static final int calamity_message = 2063663117;

    public static final int calamity_title = 2063663118;

    public static final int disturbanceDetailFragment = 2063663119;

    public static final int disturbance_detail_error = 2063663120;

    public static final int disturbance_detail_pager = 2063663121;

    public static final int disturbance_detail_recycler = 2063663122;

    public static final int disturbance_detail_refresh = 2063663123;

    public static final int disturbance_detail_title = 2063663124;

    public static final int disturbance_detail_toolbar = 2063663125;

    public static final int disturbance_search_background = 2063663126;

    public static final int disturbance_search_bar = 2063663127;

    public static final int disturbance_search_clear_image_view = 2063663128;

    public static final int disturbance_search_coordinator = 2063663129;

    public static final int disturbancesPagerFragment = 2063663130;

    public static final int disturbancesSearchFragment = 2063663131;

    public static final int disturbances_content_error = 2063663132;

    public static final int disturbances_item_subtitle = 2063663133;

    public static final int disturbances_item_title = 2063663134;

    public static final int disturbances_recyclerview = 2063663135;

    public static final int disturbances_search_ic = 2063663136;

    public static final int disturbances_search_toolbar = 2063663137;

    public static final int disturbances_swipe_refresh = 2063663138;

    public static final int disturbances_tabs = 2063663139;

    public static final int disturbances_toolbar = 2063663140;

    public static final int disturbances_view = 2063663141;
  }

  public static final class layout {
    private layout() {
    }

    public static final int cell_disturbance_detail_subject = 2063728640;

    public static final int cell_disturbance_detail_title = 2063728641;

    public static final int cell_disturbances_advertisement = 2063728642;

    public static final int cell_disturbances_item = 2063728643;

    public static final int fragment_calamity_detail = 2063728644;

    public static final int fragment_disturbance_detail = 2063728645;

    public static final int fragment_disturbances = 2063728646;

    public static final int fragment_disturbances_pager = 2063728647;

    public static final int fragment_disturbances_search = 2063728648;

    public static final int view_calamity = 2063728649;

    public static final int view_disturbances_swipe_refresh = 2063728650;
  }

  public static final class navigation {
    private navigation() {
    }

    public static final int nav_graph_calamity = 2063794176;

    public static final int nav_graph_disturbance_detail = 2063794177;

    public static final int nav_graph_disturbances = 2063794178;
  }

  public static final class string {
    private string() {
    }

    public static final int calamity_detail_toolbartitle = 2063859712;

    public static final int calamity_fetch_error = 2063859713;

    public static final int disturbance_detail_toolbartitle = 2063859714;

    public static final int disturbance_search_hint = 2063859715;

    public static final int disturbances_clear_accessible = 2063859716;

    public static final int disturbances_planned = 2063859717;

    public static final int disturbances_search_accessible = 2063859718;

    public static final int disturbances_title = 2063859719;

    public static final int disturbances_unplanned = 2063859720;

    public static final int empty_disturbances = 2063859721;
  }

  public static final class style {
    private style() {
    }

    public static final int DisturbanceEditText = 2063925248;
  }
}
