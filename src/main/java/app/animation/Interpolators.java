/*
 * Shared interpolator instances created once at class load, plus three linear-interpolation
 * helpers that map a fraction t onto a span between two values. The helpers are pure arithmetic
 * and keep no state, so callers may use them from any thread.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * This class provides shared interpolators for use throughout the application.
 */
public abstract class Interpolators
{
  public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    public static final TimeInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public final static TimeInterpolator linearOutSlowInInterpolator =  new LinearOutSlowInInterpolator();
  public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();





  /**
   * Returns a plus the fraction t of the distance to b, with t not clamped, e.g. lerp(10, 20,
   * 0.25) = 10 + 0.25 * 10 = 12.5.
   */
  public static float lerp(float a, float b, float t)
  {
    return a + t * (b - a);
  }

  /**
   * Remaps t from the window [rangeStart, rangeEnd] to 0..1 and holds a or b outside it, e.g. (0,
   * 100, 0.2, 0.6, 0.4) gives 0.2 / 0.4 = 0.5, so 50.
   */
  public static float lerpClamped(float a, float b, float rangeStart, float rangeEnd, float t)
  {
    // When rangeStart equals rangeEnd, one of these two checks always returns, so the division
    // below never sees a zero span.
    if (t <= rangeStart) return a;
    if (t >= rangeEnd) return b;

    return lerp(a, b, (t - rangeStart) / (rangeEnd - rangeStart));
  }

  public static int lerpInt(int a, int b, float t)
  {
    // The offset is rounded to the nearest int, e.g. lerpInt(0, 10, 0.26) gives round(2.6) = 3.
    return (a + Math.round(t* (b - a)));
  }
}
