/*
 * Helpers that size, attach, detach and save badge drawables for a host view. attachBadge sets the
 * drawable's bounds from the view's drawing rect, then hangs it either as the foreground of its
 * custom badge parent or in the view's overlay, and detachBadge undoes whichever of the two
 * applies. saveBadgeStates and createBadgeDrawables convert between a live id-to-drawable map and
 * a parcelable id-to-state map, keeping every id, null entries included.
 */
package app.badge;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.internal.ParcelableSparseArray;

public abstract class BadgeUtils {

  /**
   * Constant false, so the guarded throw is skipped and only the custom-parent check picks the
   * branch.
   */
  public static final boolean DEBUG = false;

  // rectWidth and rectHeight are half extents around the centre point.
  public static void setCenteredRect(Rect rect, float centerX, float centerY, float rectWidth, float rectHeight) {
    // Example: centre (10, 20) with half extents 4 and 6 gives left 6, top 14, right 14, bottom
    // 26; the int casts truncate toward zero.
    rect.set((int)(centerX - rectWidth), (int)(centerY - rectHeight), (int)(centerX + rectWidth), (int)(centerY + rectHeight));
  }

  public static void attachBadge(BadgeDrawable badgeDrawable, View view, FrameLayout frameLayout) {
    // Bounds and coordinates are set first so the drawable is placed correctly from its first draw
    // in either host.
    updateBadgeBounds(badgeDrawable, view, frameLayout);
    if (badgeDrawable.getCustomBadgeParent() != null) {
      badgeDrawable.getCustomBadgeParent().setForeground(badgeDrawable);
    } else {
      if (DEBUG)
        throw new IllegalArgumentException("Trying to reference null customBadgeParent");
      view.getOverlay().add(badgeDrawable);
    }
  }

  public static SparseArray<BadgeDrawable> createBadgeDrawables(Context context, ParcelableSparseArray savedStates) {
    // A null saved state yields a null drawable under the same id, so slot ids survive the
    // restore.
    SparseArray<BadgeDrawable> savedBadges = new SparseArray<>(savedStates.size());
    for (int i = 0; i < savedStates.size(); i++) {
      int id = savedStates.keyAt(i);
      BadgeState.State savedState = (BadgeState.State) savedStates.valueAt(i);
      BadgeDrawable badgeDrawable = savedState != null ? BadgeDrawable.createFromSavedState(context, savedState) : null;
      savedBadges.put(id, badgeDrawable);
    }
    return savedBadges;
  }

  public static ParcelableSparseArray saveBadgeStates(SparseArray<BadgeDrawable> activeBadges) {
    ParcelableSparseArray badgeStates = new ParcelableSparseArray();
    for (int i = 0; i < activeBadges.size(); i++) {
      int id = activeBadges.keyAt(i);
      BadgeDrawable badgeDrawable = activeBadges.valueAt(i);
      // A null drawable is stored as a null state, which createBadgeDrawables turns back into a
      // null entry.
      badgeStates.put(id, badgeDrawable != null ? badgeDrawable.getSavedState() : null);
    }
    return badgeStates;
  }

  public static void detachBadge(BadgeDrawable badgeDrawable, View view) {
    // A null badge means nothing is attached, so there is nothing to remove.
    if (badgeDrawable == null) {
      return;
    }
    // Takes the same branch attachBadge took, so the drawable is removed from where it was added.
    if (DEBUG || badgeDrawable.getCustomBadgeParent() != null) {
      badgeDrawable.getCustomBadgeParent().setForeground(null);
    } else {
      view.getOverlay().remove(badgeDrawable);
    }
  }

  public static void updateBadgeBounds(BadgeDrawable drawable, View view, FrameLayout parent) {
    Rect rect = new Rect();
    // The drawing rect is the view's visible area in its own coordinates, scroll offset included.
    view.getDrawingRect(rect);
    drawable.setBounds(rect);
    drawable.updateBadgeCoordinates(view, parent);
  }


}
