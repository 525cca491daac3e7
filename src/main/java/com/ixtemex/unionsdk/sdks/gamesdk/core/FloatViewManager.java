/*
 * Keeps a single label view added over an activity's content and switches it between visible and
 * gone.
 */
package com.ixtemex.unionsdk.sdks.gamesdk.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class FloatViewManager {
    private static final FloatViewManager INSTANCE = new FloatViewManager();

    private TextView floatView;

    public static FloatViewManager getInstance() {
        return INSTANCE;
    }

    public void createFloatView(Activity activity) {
        // A new view is made when none exists or the old one belongs to another activity; repeat
        // calls for the same activity add nothing.
        if (floatView == null || floatView.getContext() != activity) {
            floatView = new TextView(activity);
            floatView.setText("客服");
            floatView.setBackgroundColor(Color.rgb(230, 81, 0));
            activity.addContentView(floatView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void showFloatView(boolean show) {
        // floatView is null until createFloatView has run, so that call must come first.
        floatView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
