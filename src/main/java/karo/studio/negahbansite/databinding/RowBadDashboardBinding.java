/*
 * Declares the typed views of the row_bad_dashboard layout and the bindable Monitor they display,
 * leaving setMonitor to the concrete subclass. The static inflate overloads create the layout and
 * the bind overloads wrap an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package karo.studio.negahbansite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import karo.studio.core.transferObjects.Monitor;
import karo.studio.negahbansite.R;

public abstract class RowBadDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgLockBad;

  @NonNull
  public final ImageView logoDashboardRow;

  @NonNull
  public final TextView siteDashboardRow;

  @NonNull
  public final TextView titleDashboardRow;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout viewRowDashboard;

  /**
   * Set only through the subclass's setMonitor, which schedules the rebind; getMonitor may return
   * null.
   */
  @Bindable
  protected Monitor mMonitor;

  protected RowBadDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ImageView imgLockBad, ImageView logoDashboardRow,
      TextView siteDashboardRow, TextView titleDashboardRow, View view2,
      ConstraintLayout viewRowDashboard) {
    // The subclass passes 0 here since it observes no fields inside Monitor.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.imgLockBad = imgLockBad;
    this.logoDashboardRow = logoDashboardRow;
    this.siteDashboardRow = siteDashboardRow;
    this.titleDashboardRow = titleDashboardRow;
    this.view2 = view2;
    this.viewRowDashboard = viewRowDashboard;
  }

  /**
   * The subclass stores the monitor, sets a dirty bit and requests a rebind.
   */
  public abstract void setMonitor(@Nullable Monitor monitor);

  @Nullable
  public Monitor getMonitor() {
    return mMonitor;
  }

  @NonNull
  public static RowBadDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBadDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBadDashboardBinding>inflateInternal(inflater, R.layout.row_bad_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static RowBadDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowBadDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<RowBadDashboardBinding>inflateInternal(inflater, R.layout.row_bad_dashboard, null, false, component);
  }

  public static RowBadDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBadDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_bad_dashboard and casts the base-class result to this
    // type.
    return (RowBadDashboardBinding)bind(component, view, R.layout.row_bad_dashboard);
  }
}
