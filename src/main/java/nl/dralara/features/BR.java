/*
 * Gives each layout variable of this module a fixed integer id, which binding models pass to
 * setVariable in place of a name. The ids run consecutively, one per variable, from advertisement
 * at 7995392 to onToClick at 7995416. Adding a variable can shift the ids after it, so a literal
 * id written elsewhere stays right only while its variable keeps the same number here.
 */
package nl.dralara.features;

/**
 * Data-binding variable ids of the features module's layouts, as the data-binding compiler
 * generates them (sorted by name, numbered from the module's base); the values are the ids that
 * the layouts' binding classes accept in setVariable.
 */
public class BR {
  /**
   * _all stays 0, outside the module's numbered range, so it never collides with a named variable.
   */
  public static final int _all = 0;

  /**
   * This is the same number that AdvertisementBindingModel passes to setVariable for its
   * advertisement.
   */
  public static final int advertisement = 7995392;

  public static final int item = 7995393;

  public static final int label = 7995394;

  public static final int onAcceptClick = 7995395;

  public static final int onActionClick = 7995396;

  public static final int onCalamityClick = 7995397;

  public static final int onClick = 7995398;

  public static final int onDismissClick = 7995399;

  public static final int onFromClick = 7995400;

  public static final int onJourneyClick = 7995401;

  public static final int onLocationClick = 7995402;

  public static final int onLocationDeleteClick = 7995403;

  public static final int onLocationEditClick = 7995404;

  public static final int onNotNowClick = 7995405;

  public static final int onRecentClick = 7995406;

  public static final int onRetryClick = 7995407;

  public static final int onRouteClick = 7995408;

  public static final int onRouteDeleteClick = 7995409;

  public static final int onRouteEditClick = 7995410;

  public static final int onSettingsClick = 7995411;

  public static final int onStopClick = 7995412;

  public static final int onStopDeleteClick = 7995413;

  public static final int onStopEditClick = 7995414;

  public static final int onSwapClick = 7995415;

  public static final int onToClick = 7995416;
}
