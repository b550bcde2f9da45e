/*
 * Wraps one private SharedPreferences file. The getters read stored values straight away, while
 * the putters only stage changes in a single editor that commit() writes synchronously.
 */
package karo.studio.core.localStorage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's private preferences file of the given name. Writes wait in an editor until commit().
 */
class SecurePreferences private constructor(private val preferences: SharedPreferences) {

    /**
     * One editor serves every put, so staged values build up across calls until commit(). A get
     * before commit still returns the old stored value.
     */
    private val editor = preferences.edit()

    fun getString(key: String, defValue: String): String? = preferences.getString(key, defValue)

    fun putString(key: String, value: String) {
        editor.putString(key, value)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value)
    }

    fun getInt(key: String, defValue: Int): Int = preferences.getInt(key, defValue)

    fun putInt(key: String, value: Int) {
        editor.putInt(key, value)
    }

    fun getLong(key: String, defValue: Long): Long = preferences.getLong(key, defValue)

    fun putLong(key: String, value: Long) {
        editor.putLong(key, value)
    }

    fun commit(): Boolean = editor.commit()

    companion object {
        // Each call builds a new wrapper with its own editor over the same named file, so values
        // staged in one instance are not written by another instance's commit.
        fun getInstance(context: Context, name: String): SecurePreferences {
            return SecurePreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        }
    }
}
