/*
 * Declares the sign-in binding's public view fields and its LoginViewModel variable. It also
 * offers factory methods that inflate R.layout.activity_login or bind a view already inflated from
 * it. The concrete class supplies setModel, and this type only holds what that method stores.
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
import karo.studio.negahbansite.viewModels.LoginViewModel;

import studio.karo.neonbutton.NeonButton;

/**
 * Binding for the sign-in layout. Each view field is set once in the constructor, and mModel stays
 * null until setModel is called.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmailLogin;

  @NonNull
  public final EditText etPasswordLogin;

  @NonNull
  public final NeonButton signInAccount;

  @NonNull
  public final NeonButton signUpSite;

  @Bindable
  protected LoginViewModel mModel;

  /**
   * Called by the concrete class with views it has already located, in this parameter order.
   * _localFieldCount sizes the observed-field slots in the superclass.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmailLogin, EditText etPasswordLogin, NeonButton signInAccount,
      NeonButton signUpSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailLogin = etEmailLogin;
    this.etPasswordLogin = etPasswordLogin;
    this.signInAccount = signInAccount;
    this.signUpSite = signUpSite;
  }

  /**
   * The implementation stores the model and schedules a rebind. A null model makes the loading
   * state read as false.
   */
  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. With attachToRoot false, the view is sized for root but not added
   * to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view that already holds this layout. The cast in the overload below assumes the view
   * came from R.layout.activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
