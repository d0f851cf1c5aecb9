package app.badge.listener;

import android.view.View;

/**
 * Callback for an action on a view, carrying the selected column and a URL string.
 */
public interface ViewActionListener {
   void onViewAction(View widget, int selectedColumn, String url);
}
