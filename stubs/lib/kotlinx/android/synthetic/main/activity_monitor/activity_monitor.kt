// Stands in for the Kotlin Android Extensions synthetic views of layout activity_monitor, which no served compiler plugin provides.
package kotlinx.android.synthetic.main.activity_monitor

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import karo.studio.negahbansite.R

/**
 * Each property looks up its view on every read and throws if it is missing, whereas the plugin
 * caches views and gives null.
 */
val Activity.average24Hour: TextView get() = findViewById(R.id.average24Hour)!!
val Activity.average30Day: TextView get() = findViewById(R.id.average30Day)!!
val Activity.average7Day: TextView get() = findViewById(R.id.average7Day)!!
val Activity.averagePing: TextView get() = findViewById(R.id.averagePing)!!
val Activity.btnBackProfile: ImageView get() = findViewById(R.id.btnBackProfile)!!
val Activity.btnCopyLink: TextView get() = findViewById(R.id.btnCopyLink)!!
val Activity.btnLock: ImageView get() = findViewById(R.id.btnLock)!!
val Activity.imgLogoStatusDashboard2: ImageView get() = findViewById(R.id.imgLogoStatusDashboard2)!!
val Activity.lineChart: LineChart get() = findViewById(R.id.lineChart)!!
val Activity.recycleUptime: RecyclerView get() = findViewById(R.id.recycleUptime)!!
val Activity.tvDescriptionMonitor: TextView get() = findViewById(R.id.tvDescriptionMonitor)!!
val Activity.tvDownTimeRecords: TextView get() = findViewById(R.id.tvDownTimeRecords)!!
val Activity.tvTitleMonitor: TextView get() = findViewById(R.id.tvTitleMonitor)!!
val Activity.viewLoadingMonitor: View get() = findViewById(R.id.viewLoadingMonitor)!!
