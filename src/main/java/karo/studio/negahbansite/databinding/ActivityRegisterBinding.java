/*
 * Declares the sign-up binding's public views, two NeonButtons and three EditTexts, and its
 * RegisterViewModel variable. Factory methods inflate R.layout.activity_register or bind a view
 * already inflated from it. The concrete class implements setModel, and this type holds the views
 * and the model that method stores.
 */
package karo.studio.negahbansite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;
import karo.studio.negahbansite.viewModels.RegisterViewModel;

import studio.karo.neonbutton.NeonButton;

/**
 * Binding for the sign-up layout. Each view field is set once in the constructor, and mModel stays
 * null until setModel is called.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final NeonButton btnJoinAccount;

  @NonNull
  public final NeonButton btnSignUp;

  @NonNull
  public final EditText etEmailRegister;

  @NonNull
  public final EditText etPasswordRegister;

  /**
   * Second password box. Like the other view fields, it is final and assigned only in the
   * constructor.
   */
  @NonNull
  public final EditText etPasswordRegister2;

  @Bindable
  protected RegisterViewModel mModel;

  /**
   * Receives views the concrete class has already located, in this parameter order. Swapping two
   * arguments of the same type would still compile and bind the wrong view.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeonButton btnJoinAccount, NeonButton btnSignUp, EditText etEmailRegister,
      EditText etPasswordRegister, EditText etPasswordRegister2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinAccount = btnJoinAccount;
    this.btnSignUp = btnSignUp;
    this.etEmailRegister = etEmailRegister;
    this.etPasswordRegister = etPasswordRegister;
    this.etPasswordRegister2 = etPasswordRegister2;
  }

  /**
   * The implementation stores the model and schedules a rebind. A null model makes the loading
   * state read as false.
   */
  public abstract void setModel(@Nullable RegisterViewModel model);

  @Nullable
  public RegisterViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Binds an existing view. The cast in the overload below assumes the view was inflated from
   * R.layout.activity_register.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
