package karo.studio.commons.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner

/**
 * Single live event carrying actions that are invoked on a receiver bound to a lifecycle owner.
 */
class LiveMessageEvent<T> : SingleLiveEvent<((T) -> Unit)?>() {

    fun setEventReceiver(owner: LifecycleOwner, receiver: T) {
        // Each delivered action runs against this receiver; a null action is skipped.
        observe(owner) { it?.invoke(receiver) }
    }

    @MainThread
    fun sendEvent(event: T.() -> Unit) {
        value = event
    }
}
