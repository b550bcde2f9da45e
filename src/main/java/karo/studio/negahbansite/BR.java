/*
 * Fixed int ids for bindable property names, matching the names InnerBrLookup maps them back to.
 */
package karo.studio.negahbansite;

public class BR {
  public static final int _all = 0;

  public static final int licence = 1;

  public static final int model = 2;

  public static final int monitor = 3;

  public static final int session = 4;

  public static final int uptime = 5;
}
