/*
 * Contract for showing alerts and success messages, from string resource ids or from plain text.
 */
package karo.studio.commons.messages

interface AlertMessage {
    fun alert(title: Int, message: Int)
    fun alert(message: String)

    fun success(message: Int)
    fun success(message: String)
}
