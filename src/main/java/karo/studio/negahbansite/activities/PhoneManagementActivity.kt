/*
 * Shows the phone management layout and adds no behaviour of its own.
 */
package karo.studio.negahbansite.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import karo.studio.negahbansite.R

class PhoneManagementActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_management)
    }
}
