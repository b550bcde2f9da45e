/*
 * Shows the email management layout and has no behavior of its own beyond inflating it.
 */
package karo.studio.negahbansite.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import karo.studio.negahbansite.R

class EmailManagement : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_management)
    }
}
