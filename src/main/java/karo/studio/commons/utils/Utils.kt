/*
 * Stateless helpers for screen and system-bar sizes, hiding the keyboard, converting digits
 * between Latin and Persian, checking emails, formatting prices and copying to the clipboard. Each
 * call reads resources or system services when it runs, so the calls need no particular order.
 */
package karo.studio.commons.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.Patterns
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object Utils {

    /**
     * Looks up the platform dimension by name. A null context or a missing resource id (0) returns
     * 50, not 0.
     */
    fun getNavigationBarHeight(context: Context?): Int {
        val resources = context?.resources
        val resourceNameSize = resources?.getIdentifier("navigation_bar_height", "dimen", "android") ?: 0
        return if(resourceNameSize > 0) {
            resources?.getDimensionPixelSize(resourceNameSize) ?: 0
        } else {
            50
        }
    }

    /**
     * Unlike the navigation bar helper, a null context or a missing id returns 0 here.
     */
    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources
        val resourceNameSize = resources?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
        return if (resourceNameSize > 0) {
            context?.resources?.getDimensionPixelSize(resourceNameSize)
        } else {
            0
        } ?: 0
    }

    /**
     * Uses the system-wide Resources, so no context is needed.
     */
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels;
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels;
    }

    /**
     * Reads the full physical display size, including the system bars. It returns the y size in
     * portrait and the x size in any other orientation.
     */
    fun getRealScreenHeight(context: Context): Int {
        val orientation = context.resources.configuration.orientation
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val realDisplayRect = Point()
        display.getRealSize(realDisplayRect)
        val width = realDisplayRect.x
        val height = realDisplayRect.y
        return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            height
        } else width
    }

    /**
     * Does nothing when there is no activity or no focused view. Otherwise it hides the soft
     * keyboard for that view's window and clears the view's focus.
     */
    fun hideKeyboard(activity: Activity?) {
        val view = activity?.currentFocus
        view?.let {
            val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            it.clearFocus()
        }
    }

    /**
     * Replaces each Latin digit with the Persian digit at the same index, so "2024" becomes
     * "۲۰۲۴". Blank text is returned unchanged.
     */
    fun setPersianNumbers(text: String): String? {
        var text = text
        if (!text.isBlank()) {
            val en = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
            val fa = arrayOf("۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "۰")
            for (i in en.indices) {
                text = text.replace(en[i], fa[i], true)
            }
        }
        return text
    }

    /**
     * The inverse of setPersianNumbers: it maps Persian digits back to Latin digits by index and
     * leaves every other character as it is.
     */
    fun setEnglishNumbers(text: String): String? {
        var text = text
        if (!text.isBlank()) {
            val en = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
            val fa = arrayOf("۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹", "۰")
            for (i in en.indices) {
                text = text.replace(fa[i], en[i], true)
            }
        }
        return text
    }

    /**
     * Multiplies by the system density and truncates the result, so 10dp at density 2.75 gives
     * 27.5, returned as 27.
     */
    fun dpToPx(dp: Float): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (dp * displayMetrics.density).toInt()
    }

    fun isValidEmail(target: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Appends a fixed unit label after the number and scales only that label. The span runs from
     * the label's start to the end of the text, so a factor of 0.7 draws the label at 70% size.
     */
    fun formatPrice(price: Number, unitRelativeSizeFactor: Float = 0.7f): SpannableString {
        val tomanPrice = "$price هزار تومان"
        val formattedPrice = SpannableString(tomanPrice)
        formattedPrice.setSpan(RelativeSizeSpan(unitRelativeSizeFactor), formattedPrice.indexOf("هزار تومان"), formattedPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return formattedPrice
    }

    /**
     * Replaces the clipboard's primary clip with the given text; the label only describes the
     * clip.
     */
    fun copyText(context: Context, label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
    }
}
