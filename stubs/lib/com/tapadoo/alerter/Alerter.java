// Stands in for Tapadoo Alerter, which no registry serves.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a title and a text on a banner at the top of the activity's window. A new banner replaces
 * the one showing; the banner hides itself after three seconds, or when touched if swipe to
 * dismiss is enabled.
 */
public class Alerter {

    private static final long DURATION = 3000;

    private final Activity activity;
    private final LinearLayout banner;
    private final TextView title;
    private final TextView text;
    private boolean swipeToDismiss;

    private Alerter(Activity activity) {
        this.activity = activity;
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        // The banner has no background until setBackgroundColorRes is called, whereas Alerter
        // applies a default colour.
        banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setPadding(padding, padding, padding, padding);
        banner.setTag(Alerter.class);
        title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        banner.addView(title);
        banner.addView(text);
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setContentGravity(int gravity) {
        banner.setGravity(gravity);
        title.setGravity(gravity);
        text.setGravity(gravity);
        return this;
    }

    public Alerter setTitle(CharSequence title) {
        this.title.setText(title);
        return this;
    }

    public Alerter setText(CharSequence text) {
        this.text.setText(text);
        return this;
    }

    public Alerter setTitleTypeface(Typeface typeface) {
        title.setTypeface(typeface);
        return this;
    }

    public Alerter setTextTypeface(Typeface typeface) {
        text.setTypeface(typeface);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        banner.setBackgroundColor(activity.getResources().getColor(colorRes, activity.getTheme()));
        return this;
    }

    /**
     * The banner has no icon.
     */
    public Alerter hideIcon() {
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        swipeToDismiss = true;
        return this;
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View old = decor.findViewWithTag(Alerter.class);
        if (old != null) {
            decor.removeView(old);
        }
        if (swipeToDismiss) {
            banner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        hide();
                    }
                    return true;
                }
            });
        }
        // The banner appears and leaves at once, without the slide animation Alerter plays.
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, DURATION);
    }

    private void hide() {
        ViewGroup parent = (ViewGroup) banner.getParent();
        if (parent != null) {
            parent.removeView(banner);
        }
    }
}
