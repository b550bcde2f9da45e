/*
 * Declares the views of the create-monitor layout and the model they read, and provides the static
 * inflate and bind entry points. The implementing subclass hands fifteen views to the constructor
 * in a fixed parameter order and supplies setModel. Every inflate overload ends in inflateInternal
 * with R.layout.activity_create, and bind returns the binding for a view already inflated from
 * that layout. Only btnCreateGuard and a spinner react to the model. The other fields are plain
 * view references for the activity to use directly.
 */
package karo.studio.negahbansite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import karo.studio.negahbansite.R;
import karo.studio.negahbansite.viewModels.CreateViewModel;

import studio.karo.neonbutton.NeonButton;

/**
 * Binding for the create-monitor layout. Each view field is set once in the constructor, and
 * mModel stays null until setModel is called.
 */
public abstract class ActivityCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backCreateActivity;

  @NonNull
  public final TextView btnAddHeader;

  @NonNull
  public final MaterialButton btnCheckSsl;

  @NonNull
  public final NeonButton btnCreateGuard;

  @NonNull
  public final MaterialButton btnFollowRedirect;

  @NonNull
  public final TextView btnMoreSetting;

  @NonNull
  public final MaterialButton btnPing;

  @NonNull
  public final MaterialButton btnRequest;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final EditText etServiceAddress;

  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final LinearLayout moreSettingView;

  @NonNull
  public final Spinner spRequestMethod;

  @NonNull
  public final TextView tvRequestMethod;

  @NonNull
  public final LinearLayout viewHeader;

  @Bindable
  protected CreateViewModel mModel;

  /**
   * The subclass passes views by position, and many parameters share a type: three EditText, four
   * MaterialButton, three TextView and two LinearLayout. Reordering any of them would still
   * compile but bind, say, etPort to the service-name field.
   */
  protected ActivityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backCreateActivity, TextView btnAddHeader, MaterialButton btnCheckSsl,
      NeonButton btnCreateGuard, MaterialButton btnFollowRedirect, TextView btnMoreSetting,
      MaterialButton btnPing, MaterialButton btnRequest, EditText etPort, EditText etServiceAddress,
      EditText etServiceName, LinearLayout moreSettingView, Spinner spRequestMethod,
      TextView tvRequestMethod, LinearLayout viewHeader) {
    // _localFieldCount is the number of observed fields the subclass declares, here the single
    // isLoading LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.backCreateActivity = backCreateActivity;
    this.btnAddHeader = btnAddHeader;
    this.btnCheckSsl = btnCheckSsl;
    this.btnCreateGuard = btnCreateGuard;
    this.btnFollowRedirect = btnFollowRedirect;
    this.btnMoreSetting = btnMoreSetting;
    this.btnPing = btnPing;
    this.btnRequest = btnRequest;
    this.etPort = etPort;
    this.etServiceAddress = etServiceAddress;
    this.etServiceName = etServiceName;
    this.moreSettingView = moreSettingView;
    this.spRequestMethod = spRequestMethod;
    this.tvRequestMethod = tvRequestMethod;
    this.viewHeader = viewHeader;
  }

  /**
   * The implementation stores the model and schedules a rebind. A null model makes the loading
   * state read as false.
   */
  public abstract void setModel(@Nullable CreateViewModel model);

  @Nullable
  public CreateViewModel getModel() {
    // Returns whatever setModel last stored, or null before the first call.
    return mModel;
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then looks up the matching binding for its root
    // through the registered mappers.
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root takes no layout params from a
    // parent and is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, null, false, component);
  }

  public static ActivityCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_create, because the result is
    // cast to this binding type.
    return (ActivityCreateBinding)bind(component, view, R.layout.activity_create);
  }
}
