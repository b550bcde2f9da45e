/*
 * Supplies the argument-free navigation action that returns from the email-confirmation screen to
 * the email-change screen, identified only by its resource action id.
 */
package karo.studio.negahbansite.fragments.email;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import karo.studio.negahbansite.R;

public class ConfirmEmailFragmentDirections {
  private ConfirmEmailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConfirmEmailFragmentToChangeEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_confirmEmailFragment_to_changeEmailFragment);
  }
}
