/*
 * Exposes the 16 views of the activity_monitor layout as final fields, including back, copy-link
 * and lock controls, the 24-hour, 7-day and 30-day averages, a line chart, an uptime list and a
 * loading view. It declares no bindable variables, and nothing in the binding writes to these
 * views, so the screen code fills them itself. The static inflate and bind methods only create or
 * attach a binding for R.layout.activity_monitor, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package karo.studio.negahbansite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import karo.studio.negahbansite.R;

public abstract class ActivityMonitorBinding extends ViewDataBinding {
  @NonNull
  public final TextView average24Hour;

  @NonNull
  public final TextView average30Day;

  @NonNull
  public final TextView average7Day;

  @NonNull
  public final TextView averagePing;

  @NonNull
  public final ImageView btnBackProfile;

  @NonNull
  public final TextView btnCopyLink;

  /**
   * btnLock here is an ImageView, not the NeonButton of the same name in the lock screen binding,
   * so code shared between the two screens cannot treat these fields as one type.
   */
  @NonNull
  public final ImageView btnLock;

  @NonNull
  public final ImageView imgLogoStatusDashboard2;

  /**
   * A LineChart from the imported charting library; the binding holds only the reference and puts
   * no data into it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView recycleUptime;

  @NonNull
  public final TextView tvDescriptionMonitor;

  @NonNull
  public final TextView tvDownTimeRecords;

  @NonNull
  public final TextView tvTitleMonitor;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout viewAveragePing;

  /**
   * Declared as a plain View, so only View methods such as setVisibility can be called on it
   * without a cast.
   */
  @NonNull
  public final View viewLoadingMonitor;

  /**
   * Parameters follow the ASCII order of the field names, which puts average24Hour before
   * average30Day and average7Day. A subclass passes its mapped views in exactly this order, so
   * adding a view means inserting it at its sorted place on both sides.
   */
  protected ActivityMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView average24Hour, TextView average30Day, TextView average7Day, TextView averagePing,
      ImageView btnBackProfile, TextView btnCopyLink, ImageView btnLock,
      ImageView imgLogoStatusDashboard2, LineChart lineChart, RecyclerView recycleUptime,
      TextView tvDescriptionMonitor, TextView tvDownTimeRecords, TextView tvTitleMonitor, View view,
      LinearLayout viewAveragePing, View viewLoadingMonitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.average24Hour = average24Hour;
    this.average30Day = average30Day;
    this.average7Day = average7Day;
    this.averagePing = averagePing;
    this.btnBackProfile = btnBackProfile;
    this.btnCopyLink = btnCopyLink;
    this.btnLock = btnLock;
    this.imgLogoStatusDashboard2 = imgLogoStatusDashboard2;
    this.lineChart = lineChart;
    this.recycleUptime = recycleUptime;
    this.tvDescriptionMonitor = tvDescriptionMonitor;
    this.tvDownTimeRecords = tvDownTimeRecords;
    this.tvTitleMonitor = tvTitleMonitor;
    this.view = view;
    this.viewAveragePing = viewAveragePing;
    this.viewLoadingMonitor = viewLoadingMonitor;
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<ActivityMonitorBinding>inflateInternal(inflater, R.layout.activity_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stands alone until the caller adds it,
    // for example through setContentView.
    return ViewDataBinding.<ActivityMonitorBinding>inflateInternal(inflater, R.layout.activity_monitor, null, false, component);
  }

  public static ActivityMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding class is built; the cast narrows the
    // result to this type.
    return (ActivityMonitorBinding)bind(component, view, R.layout.activity_monitor);
  }
}
