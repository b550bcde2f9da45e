/*
 * Defines the binding for the row_licence layout. It holds six view fields, which the subclass
 * constructor fills, and one bindable Licence slot. All inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_licence, which picks the concrete
 * binding class for that layout. The overloads without a component argument pass DataBindingUtil's
 * default component. setLicence is abstract, so the concrete class decides whether storing a
 * licence schedules any view update.
 */
package karo.studio.negahbansite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import karo.studio.core.transferObjects.Licence;
import karo.studio.negahbansite.R;

/**
 * Holds the views of row_licence and its Licence. The caller fills the views itself.
 */
public abstract class RowLicenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLicence;

  @NonNull
  public final ImageView logoLicence;

  @NonNull
  public final TextView priceLicence;

  @NonNull
  public final TextView titleLicence;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final ConstraintLayout viewItemLicence;

  /**
   * Read back through getLicence and written by setLicence in the subclass, so it stays null until
   * a caller sets one.
   */
  @Bindable
  protected Licence mLicence;

  protected RowLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionLicence, ImageView logoLicence, TextView priceLicence,
      TextView titleLicence, TextView tvPeriod, ConstraintLayout viewItemLicence) {
    // _localFieldCount is the number of observable fields the subclass tracks, and
    // RowLicenceBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLicence = descriptionLicence;
    this.logoLicence = logoLicence;
    this.priceLicence = priceLicence;
    this.titleLicence = titleLicence;
    this.tvPeriod = tvPeriod;
    this.viewItemLicence = viewItemLicence;
  }

  public abstract void setLicence(@Nullable Licence licence);

  @Nullable
  public Licence getLicence() {
    return mLicence;
  }

  @NonNull
  public static RowLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLicenceBinding>inflateInternal(inflater, R.layout.row_licence, root, attachToRoot, component);
  }

  @NonNull
  public static RowLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the row is inflated unattached, so the caller has to add the
    // root view to a parent itself.
    return ViewDataBinding.<RowLicenceBinding>inflateInternal(inflater, R.layout.row_licence, null, false, component);
  }

  public static RowLicenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLicenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated row_licence layout.
    return (RowLicenceBinding)bind(component, view, R.layout.row_licence);
  }
}
