/*
 * Declares the typed handle for the confirm-phone layout. It holds public final fields for a back
 * icon, the confirm button, the code field, two text views and a plain view, along with a bindable
 * PhoneManagementViewModel of the same type the change-phone binding takes, and static factories.
 * All factories end in inflateInternal or bind with R.layout.fragment_confirm_phone, and those
 * without a component take DataBindingUtil's default one. A subclass supplies setModel and the
 * cast views.
 */
package karo.studio.negahbansite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;
import karo.studio.negahbansite.viewModels.PhoneManagementViewModel;

import studio.karo.neonbutton.NeonButton;

public abstract class FragmentConfirmPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackConfirmPhone;

  @NonNull
  public final NeonButton btnConfirmChangePhone;

  @NonNull
  public final EditText etCodePhone;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvAlertConfirmPhone;

  @NonNull
  public final View view;

  /**
   * Held for getModel, which returns it as is, null included.
   */
  @Bindable
  protected PhoneManagementViewModel mModel;

  /**
   * Stores the views the subclass passes in; _localFieldCount sizes the base's observer slots.
   */
  protected FragmentConfirmPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackConfirmPhone, NeonButton btnConfirmChangePhone, EditText etCodePhone,
      TextView textView11, TextView tvAlertConfirmPhone, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackConfirmPhone = btnBackConfirmPhone;
    this.btnConfirmChangePhone = btnConfirmChangePhone;
    this.etCodePhone = etCodePhone;
    this.textView11 = textView11;
    this.tvAlertConfirmPhone = tvAlertConfirmPhone;
    this.view = view;
  }

  public abstract void setModel(@Nullable PhoneManagementViewModel model);

  @Nullable
  public PhoneManagementViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent gives only layout parameters; with true the root is added
    // to it.
    return ViewDataBinding.<FragmentConfirmPhoneBinding>inflateInternal(inflater, R.layout.fragment_confirm_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentConfirmPhoneBinding>inflateInternal(inflater, R.layout.fragment_confirm_phone, null, false, component);
  }

  @NonNull
  public static FragmentConfirmPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_confirm_phone, and casts the result to this type.
    return (FragmentConfirmPhoneBinding)bind(component, view, R.layout.fragment_confirm_phone);
  }
}
