/*
 * Stand-in for a support-library helper (android.support.v4.media.session, class b_2) that
 * RemoveAdsFragment.onAttach calls inside a catch of ClassCastException: a(Object) casts its
 * argument to an Activity (throwing ClassCastException for anything else) and does nothing more.
 */
package android.support.v4.media.session;

import android.app.Activity;

public class b_2 {

    public static Activity a(Object host) {
        return (Activity) host;
    }
}
