/*
 * Holds the views of the activity_notification_setting layout, among them the email and SMS
 * switches, a submit button and a back button, plus two bindable variables: a SessionManager and a
 * NotificationSettingViewModel. Both setters are abstract. Each getter returns its protected field
 * as it stands, which is null until a subclass assigns it. The static factories inflate or attach
 * R.layout.activity_notification_setting, and the short overloads supply DataBindingUtil's default
 * component.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import karo.studio.core.localStorage.SessionManager;
import karo.studio.negahbansite.R;
import karo.studio.negahbansite.viewModels.NotificationSettingViewModel;

import studio.karo.neonbutton.NeonButton;

public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat EmailNotif;

  @NonNull
  public final SwitchCompat SmsNotif;

  @NonNull
  public final ImageView btnBackSettingBot;

  @NonNull
  public final NeonButton btnSubmitChangesBot;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final View view;

  @Bindable
  protected SessionManager mSession;

  @Bindable
  protected NotificationSettingViewModel mModel;

  /**
   * Field names are in ASCII order, which places the capitalised switch names first. A subclass
   * must pass its mapped views in this same order.
   */
  protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat EmailNotif, SwitchCompat SmsNotif,
      ImageView btnBackSettingBot, NeonButton btnSubmitChangesBot, LinearLayout linearLayout2,
      LinearLayout linearLayout3, TextView textView11, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EmailNotif = EmailNotif;
    this.SmsNotif = SmsNotif;
    this.btnBackSettingBot = btnBackSettingBot;
    this.btnSubmitChangesBot = btnSubmitChangesBot;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView11 = textView11;
    this.view = view;
  }

  public abstract void setSession(@Nullable SessionManager session);

  @Nullable
  public SessionManager getSession() {
    return mSession;
  }

  public abstract void setModel(@Nullable NotificationSettingViewModel model);

  @Nullable
  public NotificationSettingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree for the caller to place.
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
  }

  public static ActivityNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created; the cast narrows the result to this
    // type.
    return (ActivityNotificationSettingBinding)bind(component, view, R.layout.activity_notification_setting);
  }
}
