/*
 * Exposes the views of fragment_change_email as typed fields and carries two bindable variables, a
 * model and a session, whose getters return whatever the subclass setters stored. Instances come
 * from the static inflate and bind factories, which route through ViewDataBinding with the default
 * or a given component. The concrete class created for the layout implements both setters.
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

import karo.studio.core.localStorage.SessionManager;
import karo.studio.negahbansite.R;
import karo.studio.negahbansite.viewModels.EmailManagementViewModel;

import studio.karo.neonbutton.NeonButton;

/**
 * Holds the views of the fragment_change_email layout, the EmailManagementViewModel and the
 * SessionManager. The subclass supplies the setters and the refresh logic.
 */
public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackEmailManagement;

  @NonNull
  public final NeonButton btnSubmitEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView textView11;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @Bindable
  protected EmailManagementViewModel mModel;

  /**
   * Null until setSession is called; getSession returns it unchanged.
   */
  @Bindable
  protected SessionManager mSession;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackEmailManagement, NeonButton btnSubmitEmail, EditText etEmail,
      TextView textView11, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackEmailManagement = btnBackEmailManagement;
    this.btnSubmitEmail = btnSubmitEmail;
    this.etEmail = etEmail;
    this.textView11 = textView11;
    this.view = view;
  }

  /**
   * The concrete class stores the value in mModel; getModel only reads it back.
   */
  public abstract void setModel(@Nullable EmailManagementViewModel model);

  @Nullable
  public EmailManagementViewModel getModel() {
    return mModel;
  }

  /**
   * The concrete class stores the value in mSession; getSession only reads it back.
   */
  public abstract void setSession(@Nullable SessionManager session);

  @Nullable
  public SessionManager getSession() {
    return mSession;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters are applied and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_change_email layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the concrete object is the binding class the mapper picks
    // for the layout.
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }
}
