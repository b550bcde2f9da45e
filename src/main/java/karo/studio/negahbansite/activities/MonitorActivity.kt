/*
 * Shows the status screen for one monitor. It reads the monitor id from the launching intent and
 * asks the view model to load that monitor on every start. Each time the view model's monitor
 * LiveData emits, it redraws the status header, the down-time list, the 24-hour uptime strip, the
 * ping line chart and the averages. The latest Monitor is kept in a field so the lock and
 * copy-link buttons can read its link. The loading overlay is hidden once the loading flag turns
 * false.
 */
package karo.studio.negahbansite.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import karo.studio.commons.utils.Utils
import karo.studio.core.constants.Keys
import karo.studio.core.transferObjects.Monitor
import karo.studio.core.transferObjects.Uptime
import karo.studio.negahbansite.R
import karo.studio.negahbansite.adapters.UptimeAdapter
import karo.studio.negahbansite.databinding.ActivityMonitorBinding
import karo.studio.negahbansite.viewModels.MonitorViewModel
import kotlinx.android.synthetic.main.activity_monitor.*

class MonitorActivity: BaseActivity() {

    private lateinit var binding: ActivityMonitorBinding
    // Created once with the activity; generateUptime replaces its whole uptime list on every
    // emission.
    private val adapter = UptimeAdapter()
    private val viewModel: MonitorViewModel by viewModels()
    // Null only when the intent carries no extras at all; if extras exist without the key,
    // Bundle.getInt yields 0.
    private var monitorID: Int? = null
    private lateinit var monitor: Monitor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monitor)
        binding.lifecycleOwner = this
        monitorID = intent.extras?.getInt(Keys.EXTRA_KEY)

        // Horizontal layout, so the 24-hour entries render as one strip in list order.
        recycleUptime.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recycleUptime.adapter = adapter

        listeners()

        btnLock.setOnClickListener {
            // monitor is assigned only by the observer, so until the first Monitor arrives the tap
            // does nothing.
            if (!::monitor.isInitialized) return@setOnClickListener
            val intent = Intent(this, LockActivity::class.java)
            intent.putExtra(Keys.EXTRA_KEY, monitorID)
            intent.putExtra(Keys.MONITOR_LINK, monitor.link)
            startActivity(intent)
        }

        btnBackProfile.setOnClickListener {
            finish()
        }

        btnCopyLink.setOnClickListener {
            if (!::monitor.isInitialized) return@setOnClickListener

            Utils.copyText(
                applicationContext, "Monitor Link",
                "https://monitor.example/guard/${monitor.link}"
            )

            showSuccess(
                "کپی لینک",
                "با موفقیت کپی شد"
            )
        }
    }

    private fun listeners() {

        // Runs on every emission, including each reload triggered from onStart, so all views below
        // are overwritten each time.
        viewModel.monitor.observe(this) {

            // Downtime is only reported when there are recorded down times and the last check failed
            if (it.log == null || it.log?.down_times?.size == 0 || it.log?.status_in_last_log?.is_alive != false) {

                imgLogoStatusDashboard2.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext, R.drawable.ic_good
                    )
                )

                tvTitleMonitor.text = getString(R.string.weDontHaveDownTime)
                tvTitleMonitor.setTextColor(
                    ContextCompat.getColor(
                        applicationContext, R.color.green
                    )
                )
                tvDescriptionMonitor.text = getString(R.string.weDontHaveDownTimeDescription)

            } else {

                imgLogoStatusDashboard2.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext, R.drawable.ic_bad
                    )
                )

                tvTitleMonitor.text = getString(R.string.weHaveDownTime)

                // Fills tvDescriptionMonitor with the last down date; if any part of that date is
                // missing, the description keeps its earlier text.
                initDate(it)

                val data = StringBuilder()

                // Each down time's shamsi_date goes on its own line, with a trailing newline after
                // the last one.
                it.log?.down_times?.let { list ->
                    for (i in list) {
                        data.append(
                            i.shamsi_date
                        ).append(
                            "\n"
                        )
                    }
                }

                tvDownTimeRecords.text = data.toString()

            }

            generateUptime(it)

            initLineChart(it)

            // Only ping gets a fallback; the three averages below are interpolated as they are.
            averagePing.text = if (it.log?.status_in_last_log?.ping == null) "0.00 ms" else "${it.log?.status_in_last_log?.ping} ms"
            average24Hour.text = "${it.log?.average_ping_in_24}%"
            average7Day.text = "${it.log?.average_7_day}%"
            average30Day.text = "${it.log?.average_30_day}%"

            // Set after the views are updated, which enables the lock and copy-link handlers from
            // this point on.
            monitor = it

            // Hides the lock button when is_locked is 1; nothing here makes it visible again.
            if (it.is_locked == 1) {
                btnLock.visibility = View.GONE
            }
        }

        viewModel.isLoading.observe(this) {
            // Only the false case acts, so the overlay is not shown again when onStart reloads.
            if (!it){
                viewLoadingMonitor.visibility = View.GONE
            }
        }

    }

    private fun initLineChart(data: Monitor) {

        val lineDataSet = LineDataSet(lineChartEntries(data), "data set")
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(lineDataSet)
        lineChart.data = LineData(dataSets)
        lineChart.invalidate() // refresh

        lineDataSet.color = ContextCompat.getColor(this, R.color.red)
        lineDataSet.lineWidth = 4f
        lineDataSet.setDrawCircles(false) // hide point
        lineDataSet.setDrawValues(false) // hide number on every point
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        val right: YAxis = lineChart.axisRight
        right.isEnabled = false

        val left: YAxis = lineChart.axisLeft
        left.setDrawAxisLine(false)
        left.setDrawGridLines(true)
        left.setDrawLabels(false)
        // Forces five evenly spaced grid lines; the labels are hidden, so only the lines remain
        // visible.
        left.setLabelCount(5, true)

        val bottom: XAxis = lineChart.xAxis
        bottom.position = XAxis.XAxisPosition.BOTTOM
        bottom.setDrawGridLines(false)
        bottom.setDrawAxisLine(false)
        bottom.typeface = ResourcesCompat.getFont(applicationContext, R.font.sf_pro_display)
        bottom.textSize = 12f
        bottom.textColor = ContextCompat.getColor(applicationContext, R.color.gray)

        lineChart.legend.isEnabled = false
        lineChart.description.isEnabled = false

    }

    // Adds one Uptime per 24-hour entry, in order; a null _24_hour produces an empty list and
    // clears the strip.
    private fun generateUptime(data: Monitor) {

        val list = ArrayList<Uptime>()

        data.log?._24_hour?.let {
            for (i in it) {
                list.add(Uptime(i.is_alive))
            }
        }

        adapter.uptime = list
    }

    // The x value is the entry's position and the y value is its ping. For example, pings 120, 80
    // and 95 become (0,120), (1,80) and (2,95).
    private fun lineChartEntries(data: Monitor): ArrayList<Entry> {

        val lineEntries = ArrayList<Entry>()

        if (data.log != null && data.log?._24_hour != null) {
            data.log?._24_hour?.let {
                for (i in it.withIndex()) {
                    lineEntries.add(Entry(i.index.toFloat(), i.value.ping.toFloat()))
                }
            }
        }

        return lineEntries
    }

    // Expects shamsi_date to begin with a ten-character date: characters 0–3 are the year, 5–6 the
    // month and 8–9 the day, so positions 4 and 7 are separators that are skipped.
    private fun initDate(data: Monitor) {

        val timeStamp = data.log?.last_down_time?.shamsi_date
        val date = timeStamp?.substring(0, 10)
        val time = data.log?.last_down_time?.shamsi_time
        var year: String? = date?.substring(0, 4)
        var month: String? = date?.substring(5, 7)
        var day: String? = date?.substring(8, 10)

        if (time != null && year != null && month != null && day != null) {

            // The numeric month becomes its name through monthName, so "05" turns into the fifth
            // name.
            month = monthName(month.toInt())

            // Strips a leading zero, so "07" becomes "7"; the days 10, 20 and 30 do not start with
            // zero and stay unchanged.
            day = if (day.startsWith("0")) day.replace("0", "")
            else day

            findViewById<TextView>(R.id.tvDescriptionMonitor).text = "آخرین خاموشی در تاریخ ${Utils.setPersianNumbers(day)} $month ${Utils.setPersianNumbers(year)} ساعت ${Utils.setPersianNumbers(time)}"
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the activity becomes visible, for example when returning from
        // LockActivity. With no id, nothing is requested.
        monitorID?.let { viewModel.getMonitor(it) }
    }

    // Persian (Shamsi) month names
    private fun monthName(month: Int): String {
        // Any value outside 1 to 12 yields an empty string, which leaves a blank where the month
        // name would appear.
        return when (month) {
            1 -> "فروردین"
            2 -> "اردیبهشت"
            3 -> "خرداد"
            4 -> "تیر"
            5 -> "مرداد"
            6 -> "شهریور"
            7 -> "مهر"
            8 -> "آبان"
            9 -> "آذر"
            10 -> "دی"
            11 -> "بهمن"
            12 -> "اسفند"
            else -> ""
        }
    }
}
