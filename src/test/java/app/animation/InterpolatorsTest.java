/*
 * Checks the Interpolators helpers with exact values: lerp extrapolates past 1, lerpClamped maps a
 * fraction within [start, end] and pins values outside it, and lerpInt rounds to the nearest
 * integer.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterpolatorsTest {

    @Test
    public void lerpsExtrapolateClampAndRound() {
        assertEquals(12.5f, Interpolators.lerp(10, 20, 0.25f), 0);
        assertEquals(25f, Interpolators.lerp(10, 20, 1.5f), 0);
        assertEquals(0f, Interpolators.lerpClamped(0, 100, 0.2f, 0.6f, 0.1f), 0);
        assertEquals(0f, Interpolators.lerpClamped(0, 100, 0.2f, 0.6f, 0.2f), 0);
        // (0.4 - 0.2) / (0.6 - 0.2) is 0.5, giving 50; the tolerance allows for float error in the
        // division.
        assertEquals(50f, Interpolators.lerpClamped(0, 100, 0.2f, 0.6f, 0.4f), 1e-4f);
        assertEquals(100f, Interpolators.lerpClamped(0, 100, 0.2f, 0.6f, 0.6f), 0);
        assertEquals(100f, Interpolators.lerpClamped(0, 100, 0.2f, 0.6f, 0.9f), 0);
        // Equal bounds give 0 rather than a result from dividing by zero.
        assertEquals(0f, Interpolators.lerpClamped(0, 100, 0.5f, 0.5f, 0.5f), 0);
        // 0.25 of 10 is 2.5 and 10 + 0.24 * 10 is 12.4, so 3 and 12 show rounding to nearest
        // rather than truncation.
        assertEquals(3, Interpolators.lerpInt(0, 10, 0.25f));
        assertEquals(12, Interpolators.lerpInt(10, 20, 0.24f));
    }
}
