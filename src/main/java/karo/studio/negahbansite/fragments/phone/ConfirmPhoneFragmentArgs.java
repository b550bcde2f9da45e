/*
 * Holds the phone string passed to the confirmation screen and converts it between a Bundle and a
 * typed object. fromBundle reads the "PhoneArg" entry and rejects a Bundle that lacks it, and
 * toBundle writes the value back under the same key. The nested Builder assembles new instances or
 * copies existing ones before build. Each instance keeps its values in its own map, which is
 * filled once at construction and not changed afterwards by any method here.
 */
package karo.studio.negahbansite.fragments.phone;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfirmPhoneFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ConfirmPhoneFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmPhoneFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the given map, so later setPhoneArg calls on the
    // Builder that supplied it do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmPhoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmPhoneFragmentArgs __result = new ConfirmPhoneFragmentArgs();
    // Bundle uses this loader when it unparcels its contents, so it is set before any lookup.
    bundle.setClassLoader(ConfirmPhoneFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("PhoneArg")) {
      String PhoneArg;
      PhoneArg = bundle.getString("PhoneArg");
      __result.arguments.put("PhoneArg", PhoneArg);
    } else {
      // A key that is present with a null value passes the check above and stores null; only an
      // absent key reaches this throw.
      throw new IllegalArgumentException("Required argument \"PhoneArg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhoneArg() {
    return (String) arguments.get("PhoneArg");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("PhoneArg")) {
      String PhoneArg = (String) arguments.get("PhoneArg");
      __outBundle.putString("PhoneArg", PhoneArg);
    }
    return __outBundle;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConfirmPhoneFragmentArgs that = (ConfirmPhoneFragmentArgs)object;
    if (arguments.containsKey("PhoneArg") != that.arguments.containsKey("PhoneArg")) {
      return false;
    }
    if (getPhoneArg() != null ? !getPhoneArg().equals(that.getPhoneArg()) : that.getPhoneArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPhoneArg() != null ? getPhoneArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmPhoneFragmentArgs{"
        + "PhoneArg=" + getPhoneArg()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfirmPhoneFragmentArgs original) {
      // Copies the original's map, so edits made on this Builder leave the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String PhoneArg) {
      this.arguments.put("PhoneArg", PhoneArg);
    }

    @NonNull
    public ConfirmPhoneFragmentArgs build() {
      ConfirmPhoneFragmentArgs result = new ConfirmPhoneFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPhoneArg(@NonNull String PhoneArg) {
      this.arguments.put("PhoneArg", PhoneArg);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhoneArg() {
      return (String) arguments.get("PhoneArg");
    }
  }
}
