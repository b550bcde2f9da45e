/*
 * Sets up app-wide state at process start: plants a debug logging tree, initialises SessionManager
 * with the application, and forces light mode.
 */
package karo.studio.negahbansite.app

import android.app.Application

import androidx.appcompat.app.AppCompatDelegate

import karo.studio.core.localStorage.SessionManager

import timber.log.Timber

class AppController : Application() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        SessionManager.init(this)

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
