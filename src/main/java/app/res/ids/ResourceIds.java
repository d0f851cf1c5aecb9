/*
 * Holds one fixed integer constant for lookup by other code.
 */
package app.res.ids;

public abstract class ResourceIds {
  public static final int styleId=2131755008;
}
