/*
 * Declares the views of the change-password layout and the model they read, and provides the
 * static inflate and bind entry points. The implementing subclass hands the views to the
 * constructor in parameter order and supplies setModel. The inflate overloads all end in
 * inflateInternal with this layout's id, and bind returns the binding for a view already inflated
 * from it.
 */
package karo.studio.negahbansite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import karo.studio.negahbansite.R;
import karo.studio.negahbansite.viewModels.ChangePasswordViewModel;

import studio.karo.neonbutton.NeonButton;

/**
 * Binding for the change-password layout. Each view field is set once in the constructor, and
 * mModel stays null until setModel is called.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backChangePassword;

  @NonNull
  public final NeonButton btnConfirmChangePassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPassword2;

  @Bindable
  protected ChangePasswordViewModel mModel;

  /**
   * The three EditText parameters share a type, so swapping their order would still compile but
   * bind the wrong fields, because the subclass passes them by position.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backChangePassword, NeonButton btnConfirmChangePassword,
      EditText etCurrentPassword, EditText etNewPassword, EditText etNewPassword2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backChangePassword = backChangePassword;
    this.btnConfirmChangePassword = btnConfirmChangePassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etNewPassword2 = etNewPassword2;
  }

  /**
   * The implementation stores the model and schedules a rebind. A null model makes the loading
   * state read as false.
   */
  public abstract void setModel(@Nullable ChangePasswordViewModel model);

  @Nullable
  public ChangePasswordViewModel getModel() {
    // Returns whatever setModel last stored, or null before the first call.
    return mModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root takes no layout params from a
    // parent and is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_change_password, because the
    // result is cast to this binding type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
