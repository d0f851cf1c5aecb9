/*
 * Holds three fixed integer constants for lookup by other code.
 */
package app.res.ids;

public abstract class ViewIds
  {
    public static final int firstId = 2131361794;
    public static final int secondId = 2131361831;
    public static final int thirdId = 2131361843;
  }
