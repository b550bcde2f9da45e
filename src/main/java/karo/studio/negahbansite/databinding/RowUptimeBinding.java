/*
 * Defines the binding for row_uptime. It has no view fields, only a bindable Uptime slot that
 * getUptime reads and the abstract setUptime writes. The static inflate and bind factories all go
 * through ViewDataBinding internals keyed on R.layout.row_uptime, and the overloads without a
 * component use DataBindingUtil's default one. After inflating, the caller sets an Uptime, and the
 * concrete class turns it into the bar's colour.
 */
package karo.studio.negahbansite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import karo.studio.core.transferObjects.Uptime;
import karo.studio.negahbansite.R;

/**
 * Holds row_uptime, one bar of the uptime strip, and the Uptime it shows. The bar has no id, so
 * the binding exposes no views.
 */
public abstract class RowUptimeBinding extends ViewDataBinding {
  @Bindable
  protected Uptime mUptime;

  protected RowUptimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUptime(@Nullable Uptime uptime);

  @Nullable
  public Uptime getUptime() {
    return mUptime;
  }

  @NonNull
  public static RowUptimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowUptimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUptimeBinding>inflateInternal(inflater, R.layout.row_uptime, root, attachToRoot, component);
  }

  @NonNull
  public static RowUptimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowUptimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<RowUptimeBinding>inflateInternal(inflater, R.layout.row_uptime, null, false, component);
  }

  public static RowUptimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUptimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated row_uptime layout.
    return (RowUptimeBinding)bind(component, view, R.layout.row_uptime);
  }
}
