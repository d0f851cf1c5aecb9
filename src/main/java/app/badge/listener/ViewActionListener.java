package app.badge.listener;

import android.view.View;

/**
 * Callback for an action on a view, carrying the row's position and its value string.
 */
public interface ViewActionListener {
   void onViewAction(View view, int position, String value);
}
