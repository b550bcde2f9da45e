package karo.studio.core.localStorage

import android.content.Context
import karo.studio.core.constants.Keys

/**
 * Every accessor goes through mSharedPref. Until init has run, reads return the given default (or
 * false/0 for Boolean/Int/Long) and writes are silently dropped.
 */
object SessionManager {

    private var mSharedPref: SecurePreferences? = null

    // @param Context
    // Get instance of SecurePreferences.
    fun init(context: Context) {

        // Only the first call opens the store. Later calls, even with a different Context, keep
        // the existing instance.
        if (mSharedPref == null)
            mSharedPref = SecurePreferences.getInstance(context, Keys.PREF_NAME)

    }

    // @param String key
    // @param String defValue
    // read string
    private fun read(key: String, defValue: String): String? {
        return mSharedPref?.getString(key, defValue)
    }

    // @param String key
    // @param String value
    // write string
    private fun write(key: String, value: String) {
        mSharedPref?.putString(key, value)
        // Each write commits at once, so logOutUser commits once per property it resets.
        mSharedPref?.commit()
    }

    // @param String key
    // @param Boolean defValue
    // read boolean
    private fun read(key: String, defValue: Boolean): Boolean {
        return mSharedPref?.getBoolean(key, defValue) ?: false
    }

    // @param String key
    // @param boolean value
    // write boolean
    private fun write(key: String, value: Boolean) {
        mSharedPref?.putBoolean(key, value)
        mSharedPref?.commit()
    }

    // @param String key
    // @param int defValue
    // read int
    private fun read(key: String, defValue: Int): Int {
        return mSharedPref?.getInt(key, defValue) ?: 0
    }

    // @param String key
    // @param int value
    // write int
    private fun write(key: String, value: Int) {
        mSharedPref?.putInt(key, value)
        mSharedPref?.commit()
    }

    // @param String key
    // @param long defValue
    // read long
    private fun read(key: String, defValue: Long): Long {
        return mSharedPref?.getLong(key, defValue) ?: 0L
    }

    // @param String key
    // @param long value
    // write long
    private fun write(key: String, value: Long) {
        mSharedPref?.putLong(key, value)
        mSharedPref?.commit()
    }

    /**
     * Resets every stored field to its default. Email, password and token become empty strings
     * rather than being removed.
     */
    fun logOutUser() {
        isLoggedIn = false
        email = ""
        password = ""
        token = ""
        id = 0
        licence_id = 0
        notif_email = 0
        notif_sms = 0
    }

    var isLoggedIn: Boolean
        get() = read(Keys.IS_LOGGED_IN, false)
        set(boolean) = write(Keys.IS_LOGGED_IN, boolean)

    var email: String
        get() = read(Keys.EMAIL, "") ?: ""
        set(email) = write(Keys.EMAIL, email)

    var password: String
        get() = read(Keys.PASSWORD, "") ?: ""
        set(password) = write(Keys.PASSWORD, password)

    var token: String
        get() = read(Keys.TOKEN, "") ?: ""
        set(token) = write(Keys.TOKEN, token)

    var id: Int
        get() = read(Keys.ID, 0)
        set(int) = write(Keys.ID, int)

    var licence_id: Int
        get() = read(Keys.LICENCE_ID, 0)
        set(int) = write(Keys.LICENCE_ID, int)

    var notif_email: Int
        get() = read(Keys.NOTIF_EMAIL, 0)
        set(int) = write(Keys.NOTIF_EMAIL, int)

    var notif_sms: Int
        get() = read(Keys.NOTIF_SMS, 0)
        set(int) = write(Keys.NOTIF_SMS, int)

}
