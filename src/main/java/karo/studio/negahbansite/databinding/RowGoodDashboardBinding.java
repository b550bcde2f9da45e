/*
 * Exposes the views of the row_good_dashboard layout as typed fields along with a bindable
 * Monitor, and leaves setMonitor abstract for the concrete binding to implement. Rows are created
 * through the inflate factories or attached to existing views through bind. The short overloads
 * fill in DataBindingUtil's default component before delegating.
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

public abstract class RowGoodDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgLockGood;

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
   * Assigned only by setMonitor in a subclass; read back with getMonitor, which may return null.
   */
  @Bindable
  protected Monitor mMonitor;

  /**
   * Each view argument is stored in the same-named final field, so the order of arguments decides
   * which view lands where.
   */
  protected RowGoodDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ImageView imgLockGood, ImageView logoDashboardRow,
      TextView siteDashboardRow, TextView titleDashboardRow, View view2,
      ConstraintLayout viewRowDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.imgLockGood = imgLockGood;
    this.logoDashboardRow = logoDashboardRow;
    this.siteDashboardRow = siteDashboardRow;
    this.titleDashboardRow = titleDashboardRow;
    this.view2 = view2;
    this.viewRowDashboard = viewRowDashboard;
  }

  /**
   * Concrete bindings implement this to store the monitor and schedule a rebind.
   */
  public abstract void setMonitor(@Nullable Monitor monitor);

  @Nullable
  public Monitor getMonitor() {
    return mMonitor;
  }

  @NonNull
  public static RowGoodDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowGoodDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGoodDashboardBinding>inflateInternal(inflater, R.layout.row_good_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static RowGoodDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowGoodDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached and without parent layout parameters.
    return ViewDataBinding.<RowGoodDashboardBinding>inflateInternal(inflater, R.layout.row_good_dashboard, null, false, component);
  }

  public static RowGoodDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGoodDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated from row_good_dashboard and casts the base-class result.
    return (RowGoodDashboardBinding)bind(component, view, R.layout.row_good_dashboard);
  }
}
