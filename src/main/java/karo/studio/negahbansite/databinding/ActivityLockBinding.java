/*
 * Holds direct references to the views of the activity_lock layout and a bindable LockViewModel
 * slot, and offers static factories that either inflate that layout or attach to a view tree that
 * is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_lock, and the overloads without a component pass DataBindingUtil's default
 * one. setModel is abstract, so storing the model and reacting to it is left to the concrete
 * subclass.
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
import karo.studio.negahbansite.viewModels.LockViewModel;

import studio.karo.neonbutton.NeonButton;

public abstract class ActivityLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackLockActivity;

  @NonNull
  public final TextView btnCopyLinkLock;

  @NonNull
  public final NeonButton btnLock;

  @NonNull
  public final EditText etPasswordLock;

  @NonNull
  public final TextView tvTitleLock;

  @NonNull
  public final View view;

  @Bindable
  protected LockViewModel mModel;

  /**
   * _localFieldCount sizes the base class table of observed fields. The views arrive already
   * looked up from the inflated tree, and the fields are final, so the same view objects are kept
   * for the life of the binding.
   */
  protected ActivityLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackLockActivity, TextView btnCopyLinkLock, NeonButton btnLock,
      EditText etPasswordLock, TextView tvTitleLock, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackLockActivity = btnBackLockActivity;
    this.btnCopyLinkLock = btnCopyLinkLock;
    this.btnLock = btnLock;
    this.etPasswordLock = etPasswordLock;
    this.tvTitleLock = tvTitleLock;
    this.view = view;
  }

  public abstract void setModel(@Nullable LockViewModel model);

  @Nullable
  public LockViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLockBinding>inflateInternal(inflater, R.layout.activity_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is not attached anywhere and takes no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityLockBinding>inflateInternal(inflater, R.layout.activity_lock, null, false, component);
  }

  public static ActivityLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is created; the cast then narrows the result to this
    // type.
    return (ActivityLockBinding)bind(component, view, R.layout.activity_lock);
  }
}
