/*
 * Declares the typed handle for the confirm-email layout. It holds public final fields for a back
 * icon, the confirm button, the code field, two text views and a plain view, along with a bindable
 * EmailManagementViewModel and static factories. The view-model type is the same one the
 * change-email binding takes, so one instance can be passed to both. Each factory resolves to
 * inflateInternal or bind with R.layout.fragment_confirm_email, and the overloads without a
 * component use DataBindingUtil's default component.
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
import karo.studio.negahbansite.viewModels.EmailManagementViewModel;

import studio.karo.neonbutton.NeonButton;

public abstract class FragmentConfirmEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackConfirmEmail;

  @NonNull
  public final NeonButton btnConfirmChangeEmail;

  @NonNull
  public final EditText etCodeEmail;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvAlertConfirmEmail;

  @NonNull
  public final View view;

  /**
   * Nullable; it is set through the subclass's setModel, and getModel just returns it.
   */
  @Bindable
  protected EmailManagementViewModel mModel;

  /**
   * The field order matches the casts in the concrete binding's constructor; the base receives
   * only the component, the root and the local field count.
   */
  protected FragmentConfirmEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackConfirmEmail, NeonButton btnConfirmChangeEmail, EditText etCodeEmail,
      TextView textView11, TextView tvAlertConfirmEmail, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackConfirmEmail = btnBackConfirmEmail;
    this.btnConfirmChangeEmail = btnConfirmChangeEmail;
    this.etCodeEmail = etCodeEmail;
    this.textView11 = textView11;
    this.tvAlertConfirmEmail = tvAlertConfirmEmail;
    this.view = view;
  }

  public abstract void setModel(@Nullable EmailManagementViewModel model);

  @Nullable
  public EmailManagementViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated four-argument form performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent, while false only uses the parent for
    // layout parameters.
    return ViewDataBinding.<FragmentConfirmEmailBinding>inflateInternal(inflater, R.layout.fragment_confirm_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentConfirmEmailBinding>inflateInternal(inflater, R.layout.fragment_confirm_email, null, false, component);
  }

  @NonNull
  public static FragmentConfirmEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from
    // fragment_confirm_email.
    return (FragmentConfirmEmailBinding)bind(component, view, R.layout.fragment_confirm_email);
  }
}
