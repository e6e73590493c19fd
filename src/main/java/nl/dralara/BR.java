/*
 * Integer ids of the app module's layout variables, passed to a binding's setVariable instead of a
 * name. _all is 0 and the named variables follow from 1. setVariable returns false for an id that
 * its layout does not declare.
 */
package nl.dralara;

/**
 * Data-binding variable ids of the app module's layouts, as the data-binding compiler generates
 * them; the values are the ids that the layouts' binding classes accept in setVariable.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int listItem = 2;

  public static final int text = 3;

  public static final int onClick = 4;

  public static final int onClickToggleSave = 5;

  public static final int saveOptionIsVisible = 6;
}
