/*
 * Declares the phone management binding, whose only public view is the FragmentContainerView that
 * hosts the navigation graph. Factory methods inflate R.layout.activity_phone_management or bind
 * an existing view of it. Every overload funnels into inflateInternal or bind with that layout id.
 */
package karo.studio.negahbansite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import karo.studio.negahbansite.R;

/**
 * Binding for the phone management layout, which only hosts the phone navigation graph. It
 * declares no variables.
 */
public abstract class ActivityPhoneManagementBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final FragmentContainerView navHostPhoneManagement;

  /**
   * The concrete class passes in the container it located and the number of observed fields.
   */
  protected ActivityPhoneManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostPhoneManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostPhoneManagement = navHostPhoneManagement;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated root is added
   * to root.
   */
  @NonNull
  public static ActivityPhoneManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneManagementBinding>inflateInternal(inflater, R.layout.activity_phone_management, root, attachToRoot, component);
  }

  /**
   * No parent is passed and nothing is attached, so the caller places the root itself.
   */
  @NonNull
  public static ActivityPhoneManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneManagementBinding>inflateInternal(inflater, R.layout.activity_phone_management, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. The cast in the overload below assumes it.
   */
  public static ActivityPhoneManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPhoneManagementBinding)bind(component, view, R.layout.activity_phone_management);
  }
}
