/*
 * Stand-in for the Google Mobile Ads SDK's banner view (com.google.android.gms.ads.AdView).
 * No ad network is reached: loadAd marks the view loaded and shows a plain "Ad" placeholder.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private AdRequest loadedRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the placeholder banner (once) and remembers the request. */
    public void loadAd(AdRequest request) {
        // No ad size or ad unit id is needed here; the SDK's loadAd throws IllegalStateException
        // when either is unset.
        if (loadedRequest == null) {
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.DKGRAY);
            placeholder.setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            placeholder.setPadding(pad, pad, pad, pad);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        loadedRequest = request;
    }

    /** The request of the last load, or null when no ad was loaded into this view. */
    public AdRequest getLoadedRequest() {
        return loadedRequest;
    }
}
