package nl.dralara.account;

public final class R {
  private R() {}

  public static final class id {
    public static final int accountFragment = 2113994752;

    public static final int accountInputContainer = 2113994753;

    public static final int accountInputContainerKeyCloak = 2113994754;

    public static final int accountText = 2113994755;

    public static final int accountTextKeycloak = 2113994756;

    public static final int accountTextSaveButton = 2113994757;

    public static final int accountTextSaveButtonKeycloak = 2113994758;

    public static final int account_toolbar = 2113994759;

    public static final int loginButton = 2113994760;

    public static final int loginButtonKeycloak = 2113994761;

    public static final int loginState = 2113994762;

    public static final int loginStateKeycloak = 2113994763;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_account = 2114060288;

    private layout() {}
  }

  public static final class navigation {
    public static final int nav_graph_account = 2114125824;

    private navigation() {}
  }

  public static final class string {
    public static final int account_action_update_test_error = 2114191360;

    public static final int account_action_update_test_success = 2114191361;

    public static final int account_button_login = 2114191362;

    public static final int account_button_logout = 2114191363;

    public static final int account_state_logged_in = 2114191364;

    public static final int account_state_logged_out = 2114191365;

    public static final int account_text_placeholder = 2114191366;

    public static final int account_text_save = 2114191367;

    public static final int title_account = 2114191368;

    private string() {}
  }
}
