/*
 * Declares the views of the dashboard layout and the model it reads, and provides the static
 * inflate and bind entry points. The implementing subclass passes sixteen views to the constructor
 * in parameter order and supplies setModel. Every inflate overload ends in inflateInternal with
 * R.layout.activity_dashboard, and bind returns the binding for a view already inflated from that
 * layout. The spinner driven by the model has no field here, so callers cannot reach it through
 * this class. The other views are exposed for the activity to fill and wire directly.
 */
package karo.studio.negahbansite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import karo.studio.negahbansite.R;
import karo.studio.negahbansite.customViews.scroll.ObservableScrollView;
import karo.studio.negahbansite.viewModels.DashboardViewModel;

import studio.karo.neonbutton.NeonButton;

/**
 * Binding for the dashboard layout. Its only expression is the spinner's visibility, and mModel
 * stays null until setModel is called.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final NeonButton btnAddGuard;

  @NonNull
  public final NeonButton btnCreateFirstGuard;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final MaterialButton btnUpgradeAccount;

  @NonNull
  public final MaterialCardView dashboardToolbarSearch;

  @NonNull
  public final TextView descriptionStatusDashboard;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etSearch2;

  @NonNull
  public final ImageView imgLogoStatusDashboard;

  @NonNull
  public final LinearLayout linearStatusDashboard;

  /**
   * Typed as the app's ObservableScrollView subclass, so callers attach scroll callbacks through
   * addScrollViewCallbacks.
   */
  @NonNull
  public final ObservableScrollView observableScrollView;

  @NonNull
  public final RecyclerView recycleBadDashboard;

  @NonNull
  public final RecyclerView recycleGoodDashboard;

  @NonNull
  public final TextView titleStatusDashboard;

  @NonNull
  public final LinearLayout viewDashboard;

  @NonNull
  public final LinearLayout viewEmptyDashboard;

  @Bindable
  protected DashboardViewModel mModel;

  /**
   * The subclass passes views by position, and many parameters share a type: two NeonButton, two
   * ImageView, two EditText, two RecyclerView, two TextView and three LinearLayout. A swapped pair
   * would still compile but bind, for example, recycleBadDashboard to the other list.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeonButton btnAddGuard, NeonButton btnCreateFirstGuard, ImageView btnSetting,
      MaterialButton btnUpgradeAccount, MaterialCardView dashboardToolbarSearch,
      TextView descriptionStatusDashboard, EditText etSearch, EditText etSearch2,
      ImageView imgLogoStatusDashboard, LinearLayout linearStatusDashboard,
      ObservableScrollView observableScrollView, RecyclerView recycleBadDashboard,
      RecyclerView recycleGoodDashboard, TextView titleStatusDashboard, LinearLayout viewDashboard,
      LinearLayout viewEmptyDashboard) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddGuard = btnAddGuard;
    this.btnCreateFirstGuard = btnCreateFirstGuard;
    this.btnSetting = btnSetting;
    this.btnUpgradeAccount = btnUpgradeAccount;
    this.dashboardToolbarSearch = dashboardToolbarSearch;
    this.descriptionStatusDashboard = descriptionStatusDashboard;
    this.etSearch = etSearch;
    this.etSearch2 = etSearch2;
    this.imgLogoStatusDashboard = imgLogoStatusDashboard;
    this.linearStatusDashboard = linearStatusDashboard;
    this.observableScrollView = observableScrollView;
    this.recycleBadDashboard = recycleBadDashboard;
    this.recycleGoodDashboard = recycleGoodDashboard;
    this.titleStatusDashboard = titleStatusDashboard;
    this.viewDashboard = viewDashboard;
    this.viewEmptyDashboard = viewEmptyDashboard;
  }

  /**
   * The implementation stores the model and schedules a rebind. A null model makes the loading
   * state read as false, which hides the spinner.
   */
  public abstract void setModel(@Nullable DashboardViewModel model);

  @Nullable
  public DashboardViewModel getModel() {
    // Returns whatever setModel last stored, or null before the first call.
    return mModel;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then looks up the matching binding for its root
    // through the registered mappers.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root takes no layout params from a
    // parent and is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload with a parent, with the parent fixed to null and attachToRoot
    // fixed to false.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    // Delegates with the default component, which stays null unless the app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_dashboard, because the result
    // is cast to this binding type.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
