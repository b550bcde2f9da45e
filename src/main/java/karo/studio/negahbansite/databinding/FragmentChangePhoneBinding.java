/*
 * Declares the typed handle for the change-phone layout. It holds public final fields for a back
 * icon, a submit button, the phone field, a text view and a plain view, along with a bindable
 * PhoneManagementViewModel and static factories that inflate or bind that layout. Every factory
 * ends in inflateInternal or bind with R.layout.fragment_change_phone, and the overloads without a
 * component pass DataBindingUtil's default one.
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

public abstract class FragmentChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackPhoneManagement;

  @NonNull
  public final NeonButton btnSubmitPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final View view;

  /**
   * Set by the concrete binding's setModel; getModel returns the last value set, which may be
   * null.
   */
  @Bindable
  protected PhoneManagementViewModel mModel;

  /**
   * The views arrive already cast by the subclass, and _localFieldCount tells the base how many
   * observable fields it may register.
   */
  protected FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackPhoneManagement, NeonButton btnSubmitPhone, EditText etPhone,
      TextView textView11, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackPhoneManagement = btnBackPhoneManagement;
    this.btnSubmitPhone = btnSubmitPhone;
    this.etPhone = etPhone;
    this.textView11 = textView11;
    this.view = view;
  }

  public abstract void setModel(@Nullable PhoneManagementViewModel model);

  @Nullable
  public PhoneManagementViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it.
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from one and stays detached.
    return ViewDataBinding.<FragmentChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_change_phone, null, false, component);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_change_phone.
    return (FragmentChangePhoneBinding)bind(component, view, R.layout.fragment_change_phone);
  }
}
