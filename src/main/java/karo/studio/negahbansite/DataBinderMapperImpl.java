/*
 * Builds data binding objects for twenty layouts and translates between the ids and names they
 * use. getDataBinder turns a layout resource id into a local code from 1 to 20 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against that layout's
 * "layout/<name>_0" string, and only after that constructs the matching binding class. getLayoutId
 * runs the other way, from tag string to resource id through InnerLayoutIdLookup, while
 * convertBrIdToString turns the ids declared in BR back into property names. All three tables are
 * filled by static initializers and only read afterwards, and collectDependencies returns one
 * further mapper from the base adapters library.
 */
package karo.studio.negahbansite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import karo.studio.negahbansite.databinding.ActivityChangePasswordBindingImpl;
import karo.studio.negahbansite.databinding.ActivityCreateBindingImpl;
import karo.studio.negahbansite.databinding.ActivityDashboardBindingImpl;
import karo.studio.negahbansite.databinding.ActivityLockBindingImpl;
import karo.studio.negahbansite.databinding.ActivityLoginBindingImpl;
import karo.studio.negahbansite.databinding.ActivityMonitorBindingImpl;
import karo.studio.negahbansite.databinding.ActivityNotificationSettingBindingImpl;
import karo.studio.negahbansite.databinding.ActivityPhoneManagementBindingImpl;
import karo.studio.negahbansite.databinding.ActivityRegisterBindingImpl;
import karo.studio.negahbansite.databinding.ActivitySettingBindingImpl;
import karo.studio.negahbansite.databinding.ActivityUpgradeAccountBindingImpl;
import karo.studio.negahbansite.databinding.FragmentChangeEmailBindingImpl;
import karo.studio.negahbansite.databinding.FragmentChangePhoneBindingImpl;
import karo.studio.negahbansite.databinding.FragmentConfirmEmailBindingImpl;
import karo.studio.negahbansite.databinding.FragmentConfirmPhoneBindingImpl;
import karo.studio.negahbansite.databinding.FragmentConfirmTelegramBindingImpl;
import karo.studio.negahbansite.databinding.RowBadDashboardBindingImpl;
import karo.studio.negahbansite.databinding.RowGoodDashboardBindingImpl;
import karo.studio.negahbansite.databinding.RowLicenceBindingImpl;
import karo.studio.negahbansite.databinding.RowUptimeBindingImpl;

/**
 * An unknown layout id is reported as null and an unknown tag as 0, but a listed layout whose view
 * has a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1, not 0, because SparseIntArray.get yields 0 for a missing key, so 0
   * means "not one of these layouts" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCREATE = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYLOCK = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMONITOR = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 7;

  private static final int LAYOUT_ACTIVITYPHONEMANAGEMENT = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYSETTING = 10;

  private static final int LAYOUT_ACTIVITYUPGRADEACCOUNT = 11;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 12;

  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 13;

  private static final int LAYOUT_FRAGMENTCONFIRMEMAIL = 14;

  private static final int LAYOUT_FRAGMENTCONFIRMPHONE = 15;

  private static final int LAYOUT_FRAGMENTCONFIRMTELEGRAM = 16;

  private static final int LAYOUT_ROWBADDASHBOARD = 17;

  private static final int LAYOUT_ROWGOODDASHBOARD = 18;

  private static final int LAYOUT_ROWLICENCE = 19;

  private static final int LAYOUT_ROWUPTIME = 20;

  /**
   * Keys are R.layout ids and values are the local codes above; the capacity of 20 equals the
   * number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout appears exactly once; a layout needs a put here, a case in the first
    // getDataBinder and an entry in InnerLayoutIdLookup, or it is treated as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create, LAYOUT_ACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock, LAYOUT_ACTIVITYLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor, LAYOUT_ACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_management, LAYOUT_ACTIVITYPHONEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_account, LAYOUT_ACTIVITYUPGRADEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_email, LAYOUT_FRAGMENTCONFIRMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_phone, LAYOUT_FRAGMENTCONFIRMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_telegram, LAYOUT_FRAGMENTCONFIRMTELEGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bad_dashboard, LAYOUT_ROWBADDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_good_dashboard, LAYOUT_ROWGOODDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_licence, LAYOUT_ROWLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_uptime, LAYOUT_ROWUPTIME);
  }

  /**
   * Returns the binding for a single root view of a listed layout and null for any layout id
   * absent from the table. It throws when the view's tag is missing or names a different layout or
   * variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not listed above comes back as 0, fails the check below and ends at the final return
    // null without the view being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so views of other layouts may
      // lack one; for a listed layout a null tag is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers all twenty codes the table can yield, so inside this block every path
      // either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // Equality is tested on the literal, so a tag that is not a String, or one with another
          // suffix such as "_1", compares false and falls through to the throw.
          if("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, showing which view
          // was mismatched.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATE: {
          if("layout/activity_create_0".equals(tag)) {
            return new ActivityCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCK: {
          if("layout/activity_lock_0".equals(tag)) {
            return new ActivityLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITOR: {
          if("layout/activity_monitor_0".equals(tag)) {
            return new ActivityMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEMANAGEMENT: {
          if("layout/activity_phone_management_0".equals(tag)) {
            return new ActivityPhoneManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADEACCOUNT: {
          if("layout/activity_upgrade_account_0".equals(tag)) {
            return new ActivityUpgradeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPHONE: {
          if("layout/fragment_change_phone_0".equals(tag)) {
            return new FragmentChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMEMAIL: {
          if("layout/fragment_confirm_email_0".equals(tag)) {
            return new FragmentConfirmEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPHONE: {
          if("layout/fragment_confirm_phone_0".equals(tag)) {
            return new FragmentConfirmPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMTELEGRAM: {
          if("layout/fragment_confirm_telegram_0".equals(tag)) {
            return new FragmentConfirmTelegramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_telegram is invalid. Received: " + tag);
        }
        // The row layouts follow the same one-tag rule as the activity and fragment layouts above.
        case  LAYOUT_ROWBADDASHBOARD: {
          if("layout/row_bad_dashboard_0".equals(tag)) {
            return new RowBadDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_bad_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGOODDASHBOARD: {
          if("layout/row_good_dashboard_0".equals(tag)) {
            return new RowGoodDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_good_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLICENCE: {
          if("layout/row_licence_0".equals(tag)) {
            return new RowLicenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_licence is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUPTIME: {
          if("layout/row_uptime_0".equals(tag)) {
            return new RowUptimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_uptime is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id was not in INTERNAL_LAYOUT_ID_LOOKUP, since every listed code
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for a root made of several views; it never builds a binding and returns null for every
   * input unless it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as the single-view method; only for a listed layout is the first
    // view's tag checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that did not throw, including listed layouts whose first view has a
    // tag.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a tag string, returns its layout resource id,
   * or 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The match is exact, so "layout/row_uptime_0" gives R.layout.row_uptime while
    // "layout/row_uptime_1" gives null here and so 0. Unboxing happens only after the null check,
    // so a missing key cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name through InnerBrLookup; for example, 3 gives "monitor" and 6
   * gives null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding one new instance of the base adapters library's mapper on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The full name is needed because that class shares its simple name with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class delays filling it until convertBrIdToString first reads
   * sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 5 equal the BR constants, and each value is that constant's own name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "licence");
      sKeys.put(2, "model");
      sKeys.put(3, "monitor");
      sKeys.put(4, "session");
      sKeys.put(5, "uptime");
    }
  }

  /**
   * Its keys are the same tag strings getDataBinder checks and its values the same ids
   * INTERNAL_LAYOUT_ID_LOOKUP holds. So the id from getLayoutId(tag), passed back with that tagged
   * view, yields a binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 20 matches the twenty tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each tag ends in "_0", the only variant getDataBinder accepts.
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_create_0", R.layout.activity_create);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_lock_0", R.layout.activity_lock);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_monitor_0", R.layout.activity_monitor);
      sKeys.put("layout/activity_notification_setting_0", R.layout.activity_notification_setting);
      sKeys.put("layout/activity_phone_management_0", R.layout.activity_phone_management);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_upgrade_account_0", R.layout.activity_upgrade_account);
      sKeys.put("layout/fragment_change_email_0", R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_phone_0", R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_confirm_email_0", R.layout.fragment_confirm_email);
      sKeys.put("layout/fragment_confirm_phone_0", R.layout.fragment_confirm_phone);
      sKeys.put("layout/fragment_confirm_telegram_0", R.layout.fragment_confirm_telegram);
      sKeys.put("layout/row_bad_dashboard_0", R.layout.row_bad_dashboard);
      sKeys.put("layout/row_good_dashboard_0", R.layout.row_good_dashboard);
      sKeys.put("layout/row_licence_0", R.layout.row_licence);
      sKeys.put("layout/row_uptime_0", R.layout.row_uptime);
    }
  }
}
