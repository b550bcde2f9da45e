/*
 * Callbacks for taps on a Monitor item and on its unlock action.
 */
package karo.studio.negahbansite.interfaces

import karo.studio.core.transferObjects.Monitor

interface MonitorItemActionListener {

    fun onClickItem(item: Monitor)

    fun onClickUnLock(item: Monitor)

}
