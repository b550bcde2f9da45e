/*
 * Declares the typed view fields and the UpgradeViewModel slot for activity_upgrade_account, along
 * with the static factories that produce a binding for it. The factories go through
 * ViewDataBinding with the default or a given component, and the concrete subclass supplies
 * setModel and the code that writes the spinner's visibility.
 */
package karo.studio.negahbansite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import karo.studio.negahbansite.R;
import karo.studio.negahbansite.viewModels.UpgradeViewModel;

/**
 * Binding for the upgrade-account layout. Its only expression is the spinner's visibility, and
 * mModel stays null until setModel is called.
 */
public abstract class ActivityUpgradeAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backUpgradeAccountActivity;

  /**
   * No expression touches the list; filling it is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recycleLicence;

  @NonNull
  public final TextView tvAlertUpgradeAccount;

  /**
   * The subclass setter writes this before it schedules a rebind; getModel and the binding pass
   * read it back.
   */
  @Bindable
  protected UpgradeViewModel mModel;

  /**
   * _localFieldCount goes to the base class; the subclass passes 1 for the observed loading
   * LiveData.
   */
  protected ActivityUpgradeAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backUpgradeAccountActivity, RecyclerView recycleLicence,
      TextView tvAlertUpgradeAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backUpgradeAccountActivity = backUpgradeAccountActivity;
    this.recycleLicence = recycleLicence;
    this.tvAlertUpgradeAccount = tvAlertUpgradeAccount;
  }

  /**
   * The implementation stores the model and schedules a rebind. A null model makes the loading
   * state read as false, which hides the spinner.
   */
  public abstract void setModel(@Nullable UpgradeViewModel model);

  /**
   * Returns the last value passed to setModel, or null before the first call.
   */
  @Nullable
  public UpgradeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpgradeAccountBinding>inflateInternal(inflater, R.layout.activity_upgrade_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters are applied and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpgradeAccountBinding>inflateInternal(inflater, R.layout.activity_upgrade_account, null, false, component);
  }

  public static ActivityUpgradeAccountBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_upgrade_account layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpgradeAccountBinding)bind(component, view, R.layout.activity_upgrade_account);
  }
}
