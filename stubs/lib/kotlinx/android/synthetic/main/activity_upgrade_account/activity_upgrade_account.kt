// Stands in for the Kotlin Android Extensions synthetic views of layout activity_upgrade_account, which no served compiler plugin provides.
package kotlinx.android.synthetic.main.activity_upgrade_account

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import karo.studio.negahbansite.R

/**
 * Each read looks the view up again, and a missing view throws instead of giving null.
 */
val Activity.backUpgradeAccountActivity: ImageView get() = findViewById(R.id.backUpgradeAccountActivity)!!
val Activity.recycleLicence: RecyclerView get() = findViewById(R.id.recycleLicence)!!
val Activity.tvAlertUpgradeAccount: TextView get() = findViewById(R.id.tvAlertUpgradeAccount)!!
