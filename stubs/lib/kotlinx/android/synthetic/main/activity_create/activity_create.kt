// Stands in for the Kotlin Android Extensions synthetic views of layout activity_create, which no served compiler plugin provides.
package kotlinx.android.synthetic.main.activity_create

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import karo.studio.negahbansite.R
import studio.karo.neonbutton.NeonButton

/**
 * Each property looks up its view again on every read and throws when the view is absent, whereas
 * the plugin's properties cache views and give null.
 */
val Activity.backCreateActivity: ImageView get() = findViewById(R.id.backCreateActivity)!!
val Activity.btnAddHeader: TextView get() = findViewById(R.id.btnAddHeader)!!
val Activity.btnCheckSsl: MaterialButton get() = findViewById(R.id.btnCheckSsl)!!
val Activity.btnCreateGuard: NeonButton get() = findViewById(R.id.btnCreateGuard)!!
val Activity.btnFollowRedirect: MaterialButton get() = findViewById(R.id.btnFollowRedirect)!!
val Activity.btnMoreSetting: TextView get() = findViewById(R.id.btnMoreSetting)!!
val Activity.btnPing: MaterialButton get() = findViewById(R.id.btnPing)!!
val Activity.btnRequest: MaterialButton get() = findViewById(R.id.btnRequest)!!
val Activity.etPort: EditText get() = findViewById(R.id.etPort)!!
val Activity.etServiceAddress: EditText get() = findViewById(R.id.etServiceAddress)!!
val Activity.etServiceName: EditText get() = findViewById(R.id.etServiceName)!!
val Activity.moreSettingView: View get() = findViewById(R.id.moreSettingView)!!
val Activity.spRequestMethod: Spinner get() = findViewById(R.id.spRequestMethod)!!
val Activity.tvRequestMethod: TextView get() = findViewById(R.id.tvRequestMethod)!!
val Activity.viewHeader: LinearLayout get() = findViewById(R.id.viewHeader)!!
