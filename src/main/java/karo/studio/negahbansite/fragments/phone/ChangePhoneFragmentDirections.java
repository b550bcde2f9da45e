/*
 * Builds the navigation request that moves from the phone-change screen to the phone-confirmation
 * screen, carrying one string under the key "PhoneArg". Callers get an instance through the static
 * factory and may replace the value with setPhoneArg. They then hand it to a navigation
 * controller, which reads getActionId and getArguments. The key string must match the one
 * ConfirmPhoneFragmentArgs.fromBundle looks up, or that method throws on arrival.
 */
package karo.studio.negahbansite.fragments.phone;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import karo.studio.negahbansite.R;

public class ChangePhoneFragmentDirections {
  private ChangePhoneFragmentDirections() {
  }

  @NonNull
  public static ActionChangePhoneFragmentToConfirmPhoneFragment actionChangePhoneFragmentToConfirmPhoneFragment(
      @NonNull String PhoneArg) {
    return new ActionChangePhoneFragmentToConfirmPhoneFragment(PhoneArg);
  }

  public static class ActionChangePhoneFragmentToConfirmPhoneFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always stores "PhoneArg", so the key check
     * in getArguments always passes.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChangePhoneFragmentToConfirmPhoneFragment(@NonNull String PhoneArg) {
      this.arguments.put("PhoneArg", PhoneArg);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChangePhoneFragmentToConfirmPhoneFragment setPhoneArg(@NonNull String PhoneArg) {
      this.arguments.put("PhoneArg", PhoneArg);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("PhoneArg")) {
        String PhoneArg = (String) arguments.get("PhoneArg");
        __outArguments.putString("PhoneArg", PhoneArg);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhoneArg() {
      return (String) arguments.get("PhoneArg");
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
      ActionChangePhoneFragmentToConfirmPhoneFragment that = (ActionChangePhoneFragmentToConfirmPhoneFragment)object;
      if (arguments.containsKey("PhoneArg") != that.arguments.containsKey("PhoneArg")) {
        return false;
      }
      // Null-safe comparison: two null phone values count as equal, while one null and one
      // non-null do not.
      if (getPhoneArg() != null ? !getPhoneArg().equals(that.getPhoneArg()) : that.getPhoneArg() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With the multiplier 31, a null phone gives 31*(31+0)+actionId, that is 961 plus the action
      // id; int overflow simply wraps around.
      result = 31 * result + (getPhoneArg() != null ? getPhoneArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChangePhoneFragmentToConfirmPhoneFragment(actionId=" + getActionId() + "){"
          + "PhoneArg=" + getPhoneArg()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_changePhoneFragment_to_confirmPhoneFragment;
    }
  }
}
