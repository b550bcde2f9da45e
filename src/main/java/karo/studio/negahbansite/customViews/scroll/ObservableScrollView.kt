/*
 * Gives the library's scroll view, callback type and scroll-state type names in this package, and
 * adds one forwarding method.
 */
package karo.studio.negahbansite.customViews.scroll

import android.content.Context
import android.util.AttributeSet

typealias ObservableScrollViewCallbacks = com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks

typealias ScrollState = com.github.ksoichiro.android.observablescrollview.ScrollState

/**
 * The library's scroll view, which takes its callbacks through addScrollViewCallbacks.
 */
class ObservableScrollView(context: Context, attrs: AttributeSet?) :
    com.github.ksoichiro.android.observablescrollview.ObservableScrollView(context, attrs) {

    fun addScrollViewCallbacks(callbacks: ObservableScrollViewCallbacks) {
        // Forwards straight to the library's setScrollViewCallbacks; this class keeps no callbacks
        // of its own.
        setScrollViewCallbacks(callbacks)
    }
}
