/*
 * Takes badges through their whole life. It lays out a 200 px parent with a 120x80 anchor,
 * attaches a badge with no number to the anchor and a numbered badge to the parent, and saves the
 * active badges through a real Parcel and restores them. It then detaches both and checks that
 * each host lets go.
 */
package app.badge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Parcel;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.internal.ParcelableSparseArray;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BadgeUtilsTest {

    @Test
    public void attachesSavesRestoresAndDetachesBadges() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        View anchor = new View(context);
        parent.addView(anchor, new FrameLayout.LayoutParams(120, 80));
        int spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        // Measure and layout run before attaching because the badge bounds are then asserted to
        // equal the anchor's laid-out rectangle.
        parent.measure(spec, spec);
        parent.layout(0, 0, 200, 200);

        BadgeDrawable dot = BadgeDrawable.createFromSavedState(context,
                new BadgeState.State(BadgeState.State.NO_NUMBER, Color.RED, Color.WHITE, 4));
        // With null as the third argument, the badge takes the anchor's full rectangle as its
        // bounds.
        BadgeUtils.attachBadge(dot, anchor, null);
        assertEquals(new Rect(0, 0, 120, 80), dot.getBounds());
        assertNotNull(dot.getCallback()); // hosted by the anchor's overlay
        BadgeDrawable count = BadgeDrawable.createFromSavedState(context,
                new BadgeState.State(7, Color.BLUE, Color.YELLOW, 3));
        // When a parent is given, the badge becomes that parent's foreground drawable.
        BadgeUtils.attachBadge(count, anchor, parent);
        assertSame(count, parent.getForeground());

        SparseArray<BadgeDrawable> active = new SparseArray<>();
        active.put(1, count);
        // A null slot checks how saving handles an empty entry. restored.get(2, dot) returns null
        // rather than the default dot, which shows that key 2 survives with a null value instead
        // of being dropped; the size of 2 agrees.
        active.put(2, null);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(BadgeUtils.saveBadgeStates(active), 0);
        // The read position must be rewound to 0 before reading back what was just written.
        parcel.setDataPosition(0);
        SparseArray<BadgeDrawable> restored = BadgeUtils.createBadgeDrawables(context,
                parcel.readParcelable(getClass().getClassLoader(), ParcelableSparseArray.class));
        parcel.recycle();
        BadgeState.State state = restored.get(1).getSavedState();
        assertEquals(List.of(7, Color.BLUE, Color.YELLOW, 3), List.of(state.getNumber(),
                state.getBackgroundColor(), state.getBadgeTextColor(), state.getMaxCharacterCount()));
        assertEquals(2, restored.size());
        assertNull(restored.get(2, dot));

        // Detaching the parent-hosted badge clears the parent's foreground, and detaching the
        // other one clears its callback.
        BadgeUtils.detachBadge(count, anchor);
        assertNull(parent.getForeground());
        BadgeUtils.detachBadge(dot, anchor);
        assertNull(dot.getCallback());
    }
}
