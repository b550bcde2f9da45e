/*
 * Shows the user's monitors split into a list of failing ones and a list of healthy ones, with a
 * status header above them. onStart hides the add button and asks the view model for monitors. The
 * monitors observer then sorts each monitor into the bad or good adapter, switches between the
 * empty and the filled dashboard, and sets the header icon, title and counts. Search text and
 * unlock taps go to the view model, and its stateRemovePassword result clears the lock flag in
 * both adapters. Scrolling fades in a compact search toolbar and shifts the logo, scaled by the
 * header height.
 */
package karo.studio.negahbansite.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.Utils
import karo.studio.core.constants.Keys
import karo.studio.core.transferObjects.Monitor
import karo.studio.negahbansite.R
import karo.studio.negahbansite.adapters.DashboardBadAdapter
import karo.studio.negahbansite.adapters.DashboardGoodAdapter
import karo.studio.negahbansite.customViews.scroll.ObservableScrollView
import karo.studio.negahbansite.customViews.scroll.ObservableScrollViewCallbacks
import karo.studio.negahbansite.customViews.scroll.ScrollState
import karo.studio.negahbansite.databinding.ActivityDashboardBinding
import karo.studio.negahbansite.interfaces.MonitorItemActionListener
import karo.studio.negahbansite.viewModels.DashboardViewModel

import studio.karo.neonbutton.NeonButton

class DashboardActivity : BaseActivity() {

    private lateinit var binding: ActivityDashboardBinding
    /**
     * viewModels() scopes the instance to this activity, so the same view model outlives
     * configuration changes.
     */
    private val viewModel: DashboardViewModel by viewModels()
    /**
     * Both adapters are created once with the activity; the monitors observer replaces their item
     * lists on each load or search.
     */
    private val adapterGood = DashboardGoodAdapter()
    private val adapterBad = DashboardBadAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        // The lifecycle owner lets LiveData used in layout bindings update the views, and model
        // exposes the view model to the layout.
        binding.lifecycleOwner = this
        binding.model = viewModel

        // Adapters are attached before listeners registers the observers that fill them.
        initRecyclerView()
        listeners()
    }

    /**
     * Click, search and data listeners
     */
    private fun listeners() {
        viewModel.client()

        // Both create buttons finish the dashboard after opening CreateActivity, so it leaves the
        // back stack. The settings and upgrade screens keep it, and coming back runs onStart,
        // which reloads the monitors.
        findViewById<NeonButton>(R.id.btnCreateFirstGuard).setOnClickListener {
            startActivity(Intent(this, CreateActivity::class.java))
            finish()
        }

        findViewById<NeonButton>(R.id.btnAddGuard).setOnClickListener {
            startActivity(Intent(this, CreateActivity::class.java))
            finish()
        }

        findViewById<MaterialButton>(R.id.btnUpgradeAccount).setOnClickListener {
            startActivity(Intent(this, UpgradeAccountActivity::class.java))
        }

        findViewById<ImageView>(R.id.btnSetting).setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }


        // Both search fields send the full text of every edit to searchMonitor; the monitors
        // observer reads both fields to tell a search with no match from an account with no
        // monitors.
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchMonitor(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<EditText>(R.id.etSearch2).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchMonitor(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The good and bad lists behave the same: a tap opens MonitorActivity with the monitor id
        // under Keys.EXTRA_KEY, and unlock asks the view model to remove that monitor's password.
        adapterGood.setDashboardItemActionListener(object : MonitorItemActionListener {

            override fun onClickItem(item: Monitor) {
                startActivity(
                    Intent(applicationContext, MonitorActivity::class.java).apply {
                        putExtra(Keys.EXTRA_KEY, item.id)
                    }
                )

            }

            override fun onClickUnLock(item: Monitor) {

                viewModel.removePassword(item.id)

            }
        })

        adapterBad.setDashboardItemActionListener(object : MonitorItemActionListener {

            override fun onClickItem(item: Monitor) {

                startActivity(
                    Intent(applicationContext, MonitorActivity::class.java).apply {
                        putExtra(Keys.EXTRA_KEY, item.id)
                    }
                )

            }

            override fun onClickUnLock(item: Monitor) {
                viewModel.removePassword(item.id)

            }
        })

        // The value is a monitor id, with -1 meaning there is nothing to apply; the monitor may
        // sit in either list, so both are scanned.
        viewModel.stateRemovePassword.observe(this, Observer {

            if (it == -1) {
                return@Observer
            }

            // apply edits the entries in place and returns the same list, which is assigned back
            // so any setter on monitor runs again.
            adapterGood.monitor = adapterGood.monitor.apply {
                forEach { m ->

                    if (m.id == it) {
                        m.is_locked = 0
                    }
                }
            }

            adapterBad.monitor = adapterBad.monitor.apply {
                forEach { m ->

                    if (m.id == it) {
                        m.is_locked = 0
                    }
                }
            }
        })

        // Maps the four AlertMessage callbacks onto BaseActivity's showAlert and showSuccess,
        // resolving resource ids with getString and passing an empty second text where there is
        // none.
        viewModel.alertEvent.setEventReceiver(this, object:AlertMessage {
            override fun alert(title: Int, message: Int) {showAlert(getString(title),getString(message))}
            override fun alert(message: String) {showAlert(message,"")}
            override fun success(message: Int) {showSuccess(getString(message),"")}
            override fun success(message: String) {showSuccess(message,"")}
        })

        viewModel.monitors.observe(this, Observer {

            // A null or empty list with both search boxes empty means there are no monitors, so the
            // empty-dashboard view comes back. An empty search result leaves the lists as they were.
            if (it.isNullOrEmpty()) {
                if (findViewById<EditText>(R.id.etSearch).text.isEmpty() && findViewById<EditText>(R.id.etSearch2).text.isEmpty()) {
                    findViewById<View>(R.id.viewEmptyDashboard).visibility = View.VISIBLE
                    findViewById<View>(R.id.viewDashboard).visibility = View.GONE
                }
                return@Observer
            }

            val badMonitors = ArrayList<Monitor>()
            val goodMonitors = ArrayList<Monitor>()
            // lengthBad always equals badMonitors.size, since both grow together.
            var lengthBad = 0

            findViewById<View>(R.id.viewEmptyDashboard).visibility = View.GONE
            findViewById<View>(R.id.viewDashboard).visibility = View.VISIBLE
            // The add button hidden in onStart comes back only here, once a non-empty list
            // arrives.
            findViewById<NeonButton>(R.id.btnAddGuard).visibility = View.VISIBLE


            //bad and good monitor
            it.forEach { monitor ->

                val info = monitor.info ?: return@forEach

                // Monitors with null info join neither list but still count in it.size below. A
                // null down_times compares unequal to 0 and passes the first test, while a null
                // last_log fails the second and leaves the monitor good. Example: two down times
                // with is_alive false gives bad; the same with is_alive true gives good.
                if (info.down_times?.size != 0 && info.last_log?.is_alive == false) {
                    badMonitors.add(monitor)
                    lengthBad++
                } else {
                    goodMonitors.add(monitor)
                }
            }

            adapterGood.monitor = goodMonitors
            // Monitors that were bad before leave the bad list when they are good again.
            adapterBad.monitor = badMonitors

            if (lengthBad != 0) {

                findViewById<RecyclerView>(R.id.recycleBadDashboard).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgLogoStatusDashboard).setImageResource(R.drawable.ic_bad)
                findViewById<TextView>(R.id.titleStatusDashboard).text =
                    getString(R.string.weHaveProblem)
                findViewById<TextView>(R.id.titleStatusDashboard)
                    .setTextColor(ContextCompat.getColor(this, R.color.red))
                // The bad count goes through Utils.setPersianNumbers before it is placed in the
                // text, so 3 bad monitors show 3 in that form.
                findViewById<TextView>(R.id.descriptionStatusDashboard).text =
                    "حال ${Utils.setPersianNumbers(lengthBad.toString())} سرویس زیر خرابه"

            } else {
                // The icon and title go back to the good state.
                findViewById<RecyclerView>(R.id.recycleBadDashboard).visibility = View.GONE
                findViewById<ImageView>(R.id.imgLogoStatusDashboard).setImageResource(R.drawable.ic_good)
                findViewById<TextView>(R.id.titleStatusDashboard).text = getString(R.string.allIsWell)
                findViewById<TextView>(R.id.titleStatusDashboard)
                    .setTextColor(ContextCompat.getColor(this, R.color.green))
                // The two numbers are goodMonitors.size and it.size; for 5 monitors that all have
                // info and are all good, both are 5.
                findViewById<TextView>(R.id.descriptionStatusDashboard).text =
                    "${Utils.setPersianNumbers(goodMonitors.size.toString())} سایت فعال از ${Utils.setPersianNumbers(it.size.toString())} سایت دارید"
            }

        })


        // post defers this setup until after layout, when the header's height has been measured;
        // read directly in onCreate, the height would still be 0.
        findViewById<LinearLayout>(R.id.linearStatusDashboard).post {

            val linearLayoutHeight = findViewById<LinearLayout>(R.id.linearStatusDashboard).height
            val mainToolbar = findViewById<MaterialCardView>(R.id.dashboardToolbarSearch)
            val imgLogo = findViewById<ImageView>(R.id.imgLogoStatusDashboard)

            //Scroll Observable
            findViewById<ObservableScrollView>(R.id.observableScrollView).addScrollViewCallbacks(
                object : ObservableScrollViewCallbacks {
                    override fun onDownMotionEvent() {

                    }

                    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {

                    }

                    override fun onScrollChanged(
                        scrollY: Int,
                        firstScroll: Boolean,
                        dragging: Boolean
                    ) {
                        // percent is the scroll distance relative to the header height: with a 400
                        // px header, scrollY 60 gives 0.15, which shows the toolbar at alpha 0.15,
                        // while scrollY 20 gives 0.05 and hides it.
                        val percent = scrollY.toFloat() / linearLayoutHeight

                        if (percent > 0.1) {
                            mainToolbar.visibility = View.VISIBLE
                        } else {
                            mainToolbar.visibility = View.GONE
                        }

                        mainToolbar.alpha = percent

                        // The logo moves down by half the scroll, so it trails the content:
                        // scrollY 60 shifts it 30 px.
                        imgLogo.translationY = scrollY.toFloat() / 2

                    }

                })
        }
    }

    /**
     * Init Recycler View
     */
    private fun initRecyclerView() {

        // Both lists use vertical, non-reversed linear layouts.
        findViewById<RecyclerView>(R.id.recycleGoodDashboard).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycleGoodDashboard).adapter = adapterGood

        findViewById<RecyclerView>(R.id.recycleBadDashboard).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycleBadDashboard).adapter = adapterBad
    }

    /**
     * Load Monitors
     */
    override fun onStart() {
        super.onStart()

        // The add button stays hidden on each start until the monitors observer receives a
        // non-empty list; getMonitors then reloads, so returning from another screen refreshes the
        // dashboard.
        findViewById<NeonButton>(R.id.btnAddGuard).visibility = View.GONE

        viewModel.getMonitors()
    }
}
