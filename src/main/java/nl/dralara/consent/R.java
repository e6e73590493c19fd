package nl.dralara.consent;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int action_consentOnboardingFragment_to_consentDetailFragment = 0x7d010000;

    public static final int action_consentOnboardingFragment_to_consentSettings = 0x7d010001;

    public static final int action_consentOnboardingFragment_to_home = 0x7d010002;

    public static final int action_consentOnboardingFragment_to_vendors = 0x7d010003;

    public static final int action_consentSettingsFragment_to_consentDetailFragment = 0x7d010004;

    public static final int action_consentSettingsFragment_to_consentVendors = 0x7d010005;

    public static final int action_consentSettingsFragment_to_home = 0x7d010006;

    public static final int action_vendorListFragment_to_vendorDetailFragment = 0x7d010007;

    public static final int consentDetailFragment = 0x7d010008;

    public static final int consentDetailFragmentOnboarding = 0x7d010009;

    public static final int consentOnboardingFragment = 0x7d01000a;

    public static final int consentSettingsFragment = 0x7d01000b;

    public static final int consent_accept_button = 0x7d01000c;

    public static final int consent_description_tv = 0x7d01000d;

    public static final int consent_detail_content = 0x7d01000e;

    public static final int consent_detail_name = 0x7d01000f;

    public static final int consent_detail_recycler = 0x7d010010;

    public static final int consent_detail_refresh = 0x7d010011;

    public static final int consent_link_ic = 0x7d010012;

    public static final int consent_link_name = 0x7d010013;

    public static final int consent_loading_ic = 0x7d010014;

    public static final int consent_loading_text = 0x7d010015;

    public static final int consent_onboarding_type_ic = 0x7d010016;

    public static final int consent_onboarding_type_name = 0x7d010017;

    public static final int consent_onboarding_visual_guide = 0x7d010018;

    public static final int consent_setting_content = 0x7d010019;

    public static final int consent_setting_loader = 0x7d01001a;

    public static final int consent_setting_recycler = 0x7d01001b;

    public static final int consent_setting_save_button = 0x7d01001c;

    public static final int consent_setting_toolbar = 0x7d01001d;

    public static final int consent_settings_tv = 0x7d01001e;

    public static final int consent_title_tv = 0x7d01001f;

    public static final int consent_vendor_content = 0x7d010020;

    public static final int consent_vendor_detail_appbar = 0x7d010021;

    public static final int consent_vendor_detail_content = 0x7d010022;

    public static final int consent_vendor_detail_list_appbar = 0x7d010023;

    public static final int consent_vendor_detail_list_refresh = 0x7d010024;

    public static final int consent_vendor_detail_list_toolbar = 0x7d010025;

    public static final int consent_vendor_detail_list_toolbar_title = 0x7d010026;

    public static final int consent_vendor_detail_recycler_view = 0x7d010027;

    public static final int consent_vendor_detail_toolbar = 0x7d010028;

    public static final int consent_vendor_detail_toolbar_title = 0x7d010029;

    public static final int consent_vendor_ic = 0x7d01002a;

    public static final int consent_vendor_list_appbar = 0x7d01002b;

    public static final int consent_vendor_list_refresh = 0x7d01002c;

    public static final int consent_vendor_list_toolbar = 0x7d01002d;

    public static final int consent_vendor_list_toolbar_title = 0x7d01002e;

    public static final int consent_vendor_name = 0x7d01002f;

    public static final int consent_vendor_recycler_view = 0x7d010030;

    public static final int consent_vendor_toggle_button = 0x7d010031;

    public static final int consent_vendor_toggle_name = 0x7d010032;

    public static final int consent_vendor_toggle_separator = 0x7d010033;

    public static final int consent_vendors_tv = 0x7d010034;

    public static final int consent_visual = 0x7d010035;

    public static final int consent_visual_container = 0x7d010036;

    public static final int functional_information_button = 0x7d010037;

    public static final int functional_information_description = 0x7d010038;

    public static final int functional_information_switch = 0x7d010039;

    public static final int functional_information_title = 0x7d01003a;

    public static final int nav_graph_consent_vendors = 0x7d01003b;

    public static final int onboarding_bottom_sheet = 0x7d01003c;

    public static final int onboarding_content = 0x7d01003d;

    public static final int onboarding_loader = 0x7d01003e;

    public static final int onboarding_middle_guideline = 0x7d01003f;

    public static final int onboarding_recycler = 0x7d010040;

    public static final int onboarding_sv = 0x7d010041;

    public static final int separator = 0x7d010042;

    public static final int user_id = 0x7d010043;

    public static final int vendorDetailFragment = 0x7d010044;

    public static final int vendorListFragment = 0x7d010045;

    private id() {
    }
  }

  public static final class layout {
    public static final int cell_consent_detail_description = 0x7d020000;

    public static final int cell_consent_detail_header = 0x7d020001;

    public static final int cell_consent_onboarding_consent_type = 0x7d020002;

    public static final int cell_consent_onboarding_footer = 0x7d020003;

    public static final int cell_consent_onboarding_info = 0x7d020004;

    public static final int cell_consent_setting_consent_type = 0x7d020005;

    public static final int cell_consent_setting_link = 0x7d020006;

    public static final int cell_consent_setting_save = 0x7d020007;

    public static final int cell_consent_setting_user_id = 0x7d020008;

    public static final int cell_consent_setting_vendor = 0x7d020009;

    public static final int cell_consent_vendor = 0x7d02000a;

    public static final int cell_consent_vendor_detail_consent_toggle = 0x7d02000b;

    public static final int cell_consent_vendor_detail_description = 0x7d02000c;

    public static final int cell_consent_vendor_detail_header = 0x7d02000d;

    public static final int cell_consent_vendor_detail_link = 0x7d02000e;

    public static final int cell_consent_vendor_detail_toggle = 0x7d02000f;

    public static final int cell_consent_vendor_header = 0x7d020010;

    public static final int fragment_consent_detail = 0x7d020011;

    public static final int fragment_consent_onboarding = 0x7d020012;

    public static final int fragment_consent_setting = 0x7d020013;

    public static final int fragment_consent_vendor_detail = 0x7d020014;

    public static final int fragment_consent_vendor_list = 0x7d020015;

    private layout() {
    }
  }

  public static final class navigation {
    public static final int nav_graph_consent = 0x7d030000;

    public static final int nav_graph_consent_vendors = 0x7d030001;

    public static final int nav_graph_onboarding = 0x7d030002;

    private navigation() {
    }
  }

  public static final class string {
    public static final int analytics_screen_consent_detail = 0x7d040000;

    public static final int analytics_screen_consent_onboarding = 0x7d040001;

    public static final int analytics_screen_consent_settings = 0x7d040002;

    public static final int analytics_screen_consent_vendor_detail = 0x7d040003;

    public static final int analytics_screen_consent_vendor_list = 0x7d040004;

    public static final int consent_accept_all = 0x7d040005;

    public static final int consent_copy_userid = 0x7d040006;

    public static final int consent_data_delete_message = 0x7d040007;

    public static final int consent_detail_features_header = 0x7d040008;

    public static final int consent_detail_functional_description = 0x7d040009;

    public static final int consent_detail_header = 0x7d04000a;

    public static final int consent_detail_legalpurposes_header = 0x7d04000b;

    public static final int consent_detail_personal_description = 0x7d04000c;

    public static final int consent_detail_purposes_header = 0x7d04000d;

    public static final int consent_general_description = 0x7d04000e;

    public static final int consent_general_description_a11y = 0x7d04000f;

    public static final int consent_information_button = 0x7d040010;

    public static final int consent_information_button_accessible = 0x7d040011;

    public static final int consent_information_functional_accessible = 0x7d040012;

    public static final int consent_information_personal_accessible = 0x7d040013;

    public static final int consent_onboarding_loading = 0x7d040014;

    public static final int consent_onboarding_title = 0x7d040015;

    public static final int consent_onboarding_vendors_button = 0x7d040016;

    public static final int consent_privacy_link = 0x7d040017;

    public static final int consent_save = 0x7d040018;

    public static final int consent_screen_consent_id = 0x7d040019;

    public static final int consent_setting_change = 0x7d04001a;

    public static final int consent_setting_functional_information_description = 0x7d04001b;

    public static final int consent_setting_functional_information_title = 0x7d04001c;

    public static final int consent_setting_personal_ads_description = 0x7d04001d;

    public static final int consent_setting_personal_ads_title = 0x7d04001e;

    public static final int consent_setting_privacy_policy = 0x7d04001f;

    public static final int consent_setting_vendor_button = 0x7d040020;

    public static final int consent_vendor_detail_consent = 0x7d040021;

    public static final int consent_vendor_title = 0x7d040022;

    public static final int privacy_policy_url = 0x7d040023;

    public static final int vendor_header_non_tcf_vendor = 0x7d040024;

    public static final int vendor_header_tcf_vendor = 0x7d040025;

    private string() {
    }
  }
}
