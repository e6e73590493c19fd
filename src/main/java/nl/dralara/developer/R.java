package nl.dralara.developer;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static final int date_picker = 2080440320;

    public static final int time_picker = 2080440321;
  }

  public static final class layout {
    private layout() {
    }

    public static final int dialog_date_time_picker = 2080505856;
  }

  public static final class navigation {
    private navigation() {
    }

    public static final int nav_graph_developer = 2080571392;
  }
}
