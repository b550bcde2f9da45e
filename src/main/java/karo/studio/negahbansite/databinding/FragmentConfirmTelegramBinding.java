/*
 * Declares the typed view fields and the bindable BotManagementViewModel for the
 * fragment_confirm_telegram layout, leaving setModel to the concrete subclass. The static inflate
 * and bind methods either inflate that layout or attach to an already inflated view. Every
 * overload without a component argument forwards to its counterpart with DataBindingUtil's default
 * component, so both routes end in the base class's binding lookup.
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
import karo.studio.negahbansite.viewModels.BotManagementViewModel;

import studio.karo.neonbutton.NeonButton;

public abstract class FragmentConfirmTelegramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackBotManagement;

  @NonNull
  public final NeonButton btnSubmitTelegramCode;

  @NonNull
  public final EditText etCodeBotTelegram;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvHelpBotManager;

  @NonNull
  public final View view;

  /**
   * Written only through the subclass's setModel, which also marks the binding dirty; getModel
   * just returns it, possibly null.
   */
  @Bindable
  protected BotManagementViewModel mModel;

  protected FragmentConfirmTelegramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackBotManagement, NeonButton btnSubmitTelegramCode, EditText etCodeBotTelegram,
      TextView textView11, TextView tvHelpBotManager, View view) {
    // _localFieldCount is the number of observable slots the subclass reserves for watching model
    // values.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackBotManagement = btnBackBotManagement;
    this.btnSubmitTelegramCode = btnSubmitTelegramCode;
    this.etCodeBotTelegram = etCodeBotTelegram;
    this.textView11 = textView11;
    this.tvHelpBotManager = tvHelpBotManager;
    this.view = view;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind.
   */
  public abstract void setModel(@Nullable BotManagementViewModel model);

  @Nullable
  public BotManagementViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentConfirmTelegramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmTelegramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmTelegramBinding>inflateInternal(inflater, R.layout.fragment_confirm_telegram, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmTelegramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmTelegramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentConfirmTelegramBinding>inflateInternal(inflater, R.layout.fragment_confirm_telegram, null, false, component);
  }

  public static FragmentConfirmTelegramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmTelegramBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_confirm_telegram; the cast relies on the base
    // class returning this layout's binding type.
    return (FragmentConfirmTelegramBinding)bind(component, view, R.layout.fragment_confirm_telegram);
  }
}
