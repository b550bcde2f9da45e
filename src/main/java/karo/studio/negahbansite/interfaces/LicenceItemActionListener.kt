/*
 * Callback for a tap on a Licence item.
 */
package karo.studio.negahbansite.interfaces

import karo.studio.core.transferObjects.Licence

interface LicenceItemActionListener {

    fun onClickItem(item: Licence)

}
