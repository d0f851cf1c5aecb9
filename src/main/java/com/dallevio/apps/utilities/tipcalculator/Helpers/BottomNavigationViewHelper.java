/*
 * Bottom navigation bar that, once built, uses reflection to reach the library's private menu view
 * and sets each item icon's layout gravity to centre. The constructor does this for its own items.
 * The static disableShiftMode does the same centring for any BottomNavigationView, after first
 * switching off its private shifting flag. Both rely on private field names and on each item's
 * first child being the icon inside a FrameLayout.
 */
package com.dallevio.apps.utilities.tipcalculator.Helpers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper extends BottomNavigationView {
    public BottomNavigationViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so that the items inflated from the XML menu attribute already exist;
        // items added to the menu later are not centred by this class.
        centerMenuItems();
    }

    // Reads the private menu view through reflection.
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private BottomNavigationMenuView getBottomMenuView() {
        // Stays null when the field is missing or cannot be read, and centerMenuItems then does
        // nothing.
        BottomNavigationMenuView menuView = null;
        try {
            Field field = BottomNavigationView.class.getDeclaredField("menuView");
            field.setAccessible(true);
            menuView = (BottomNavigationMenuView)field.get(this);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return menuView;
    }

    private void centerMenuItems() {
        ViewGroup menuView = getBottomMenuView();
        if (menuView != null) {
            for (int i = 0; i < menuView.getChildCount(); i++) {
                View item = menuView.getChildAt(i);
                BottomNavigationItemView itemView = (BottomNavigationItemView) item;
                // Assumes child 0 of each item is the icon and that it has FrameLayout params; any
                // other layout throws ClassCastException out of the constructor.
                AppCompatImageView image = (AppCompatImageView) itemView.getChildAt(0);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.gravity = Gravity.CENTER;
            }
        }
    }

    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        // Takes the menu view to be the bar's first child, instead of reading the private field
        // the way getBottomMenuView does.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            // If the shifting field is not found, the exception jumps past this loop, so the icons
            // are not centred either.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                AppCompatImageView image = (AppCompatImageView) item.getChildAt(0);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
                params.gravity = Gravity.CENTER;
            }
        } catch (NoSuchFieldException e) {
            Log.e("ERROR NO SUCH FIELD", "Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            Log.e("ERROR ILLEGAL ALG", "Unable to change value of shift mode");
        }
    }
}
