/*
 * Builds the navigation request that moves from the email-change screen to the email-confirmation
 * screen, carrying one string under the key "EmailArg". Callers get an instance through the static
 * factory and may replace the value with setEmailArg. They then hand it to a navigation
 * controller, which reads getActionId and getArguments. The key string must match the one
 * ConfirmEmailFragmentArgs.fromBundle looks up, or that method throws on arrival.
 */
package karo.studio.negahbansite.fragments.email;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import karo.studio.negahbansite.R;

public class ChangeEmailFragmentDirections {
  private ChangeEmailFragmentDirections() {
  }

  @NonNull
  public static ActionChangeEmailFragmentToConfirmEmailFragment actionChangeEmailFragmentToConfirmEmailFragment(
      @NonNull String EmailArg) {
    return new ActionChangeEmailFragmentToConfirmEmailFragment(EmailArg);
  }

  public static class ActionChangeEmailFragmentToConfirmEmailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always stores "EmailArg", so the key check
     * in getArguments always passes.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChangeEmailFragmentToConfirmEmailFragment(@NonNull String EmailArg) {
      this.arguments.put("EmailArg", EmailArg);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChangeEmailFragmentToConfirmEmailFragment setEmailArg(@NonNull String EmailArg) {
      this.arguments.put("EmailArg", EmailArg);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("EmailArg")) {
        String EmailArg = (String) arguments.get("EmailArg");
        __outArguments.putString("EmailArg", EmailArg);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmailArg() {
      return (String) arguments.get("EmailArg");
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
      ActionChangeEmailFragmentToConfirmEmailFragment that = (ActionChangeEmailFragmentToConfirmEmailFragment)object;
      if (arguments.containsKey("EmailArg") != that.arguments.containsKey("EmailArg")) {
        return false;
      }
      // Null-safe comparison: two null emails count as equal, while one null and one non-null do
      // not.
      if (getEmailArg() != null ? !getEmailArg().equals(that.getEmailArg()) : that.getEmailArg() != null) {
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
      // With the multiplier 31, a null email gives 31*(31+0)+actionId, that is 961 plus the action
      // id; int overflow simply wraps around.
      result = 31 * result + (getEmailArg() != null ? getEmailArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChangeEmailFragmentToConfirmEmailFragment(actionId=" + getActionId() + "){"
          + "EmailArg=" + getEmailArg()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_changeEmailFragment_to_confirmEmailFragment;
    }
  }
}
