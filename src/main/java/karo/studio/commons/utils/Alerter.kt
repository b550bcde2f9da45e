/*
 * Shows a banner through the Tapadoo Alerter library. The caller supplies the title, text,
 * typefaces and background color resource. The content is right-aligned, there is no icon, and the
 * user can swipe it away.
 */
package karo.studio.commons.utils

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import androidx.annotation.ColorRes

class Alerter {
    fun show(activity: Activity, title: String, message: String, @ColorRes color: Int,
             titleTypeFace: Typeface, textTypeFace: Typeface) {
        // Each call creates and shows a new alert attached to the given activity.
        com.tapadoo.alerter.Alerter.create(activity)
                .setContentGravity(Gravity.RIGHT)
                .setTitle(title)
                .setText(message)
                .setTextTypeface(textTypeFace)
                .setTitleTypeface(titleTypeFace)
                .setBackgroundColorRes(color)
                .hideIcon()
                .enableSwipeToDismiss()
                .show()
    }
}
