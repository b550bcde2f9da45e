/*
 * Holds the email string passed to the confirmation screen and converts it between a Bundle and a
 * typed object. fromBundle reads the "EmailArg" entry and rejects a Bundle that lacks it, and
 * toBundle writes the value back under the same key. The nested Builder assembles new instances or
 * copies existing ones before build. Each instance keeps its values in its own map, which is
 * filled once at construction and not changed afterwards by any method here.
 */
package karo.studio.negahbansite.fragments.email;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfirmEmailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ConfirmEmailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmEmailFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the given map, so later setEmailArg calls on the
    // Builder that supplied it do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmEmailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmEmailFragmentArgs __result = new ConfirmEmailFragmentArgs();
    // Bundle uses this loader when it unparcels its contents, so it is set before any lookup.
    bundle.setClassLoader(ConfirmEmailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EmailArg")) {
      String EmailArg;
      EmailArg = bundle.getString("EmailArg");
      __result.arguments.put("EmailArg", EmailArg);
    } else {
      // A key that is present with a null value passes the check above and stores null; only an
      // absent key reaches this throw.
      throw new IllegalArgumentException("Required argument \"EmailArg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmailArg() {
    return (String) arguments.get("EmailArg");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("EmailArg")) {
      String EmailArg = (String) arguments.get("EmailArg");
      __outBundle.putString("EmailArg", EmailArg);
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
    ConfirmEmailFragmentArgs that = (ConfirmEmailFragmentArgs)object;
    if (arguments.containsKey("EmailArg") != that.arguments.containsKey("EmailArg")) {
      return false;
    }
    if (getEmailArg() != null ? !getEmailArg().equals(that.getEmailArg()) : that.getEmailArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEmailArg() != null ? getEmailArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmEmailFragmentArgs{"
        + "EmailArg=" + getEmailArg()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfirmEmailFragmentArgs original) {
      // Copies the original's map, so edits made on this Builder leave the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String EmailArg) {
      this.arguments.put("EmailArg", EmailArg);
    }

    @NonNull
    public ConfirmEmailFragmentArgs build() {
      ConfirmEmailFragmentArgs result = new ConfirmEmailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEmailArg(@NonNull String EmailArg) {
      this.arguments.put("EmailArg", EmailArg);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmailArg() {
      return (String) arguments.get("EmailArg");
    }
  }
}
