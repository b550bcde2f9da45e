/*
 * Exposes seven views of the activity_setting layout as typed final fields and offers static
 * inflate and bind factories. Every factory ends in ViewDataBinding, which creates the concrete
 * binding for R.layout.activity_setting and calls the protected constructor with the views already
 * found. The inflate overloads without a component use DataBindingUtil's default component.
 */
package karo.studio.negahbansite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;

/**
 * Binding for the settings layout. It declares no variables, so it only gives typed access to
 * views found by id.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backSettingActivity;

  @NonNull
  public final TextView exitAccount;

  @NonNull
  public final TextView tvAlertManagement;

  @NonNull
  public final TextView tvBotManagement;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvEmailManagement;

  @NonNull
  public final TextView tvPhoneManagement;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its table of observed
   * fields.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backSettingActivity, TextView exitAccount, TextView tvAlertManagement,
      TextView tvBotManagement, TextView tvChangePassword, TextView tvEmailManagement,
      TextView tvPhoneManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backSettingActivity = backSettingActivity;
    this.exitAccount = exitAccount;
    this.tvAlertManagement = tvAlertManagement;
    this.tvBotManagement = tvBotManagement;
    this.tvChangePassword = tvChangePassword;
    this.tvEmailManagement = tvEmailManagement;
    this.tvPhoneManagement = tvPhoneManagement;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters from a container are applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_setting layout for the mapping to find its
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the concrete object is the binding class the mapper picks
    // for the layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
