/*
 * Supplies the argument-free navigation action that returns from the phone-confirmation screen to
 * the phone-change screen, identified only by its resource action id.
 */
package karo.studio.negahbansite.fragments.phone;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import karo.studio.negahbansite.R;

public class ConfirmPhoneFragmentDirections {
  private ConfirmPhoneFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConfirmPhoneFragmentToChangePhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_confirmPhoneFragment_to_changePhoneFragment);
  }
}
