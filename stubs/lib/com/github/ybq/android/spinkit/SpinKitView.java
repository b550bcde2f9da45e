// Stands in for Android-SpinKit's SpinKitView, which no registry serves.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinner.
 */
public class SpinKitView extends ProgressBar {

    /**
     * The SpinKit style and colour attributes are ignored.
     */
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
