/*
 * Screen that only inflates its bot management layout; it extends AppCompatActivity directly, so
 * it lacks BaseActivity's EventBus logout handling.
 */
package karo.studio.negahbansite.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import karo.studio.negahbansite.R

class BotManagement : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bot_management)
    }

}
