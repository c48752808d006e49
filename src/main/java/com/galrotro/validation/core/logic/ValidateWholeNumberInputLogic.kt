/*
 * Returns a WholeNumberInputViolation holding the attempted text unless the input consists only of
 * the digits 0 to 9.
 */
package com.galrotro.validation.core.logic

import com.galrotro.domain.common.validation.WholeNumberInputViolation
import javax.inject.Inject

public interface ValidateWholeNumberInputLogic {
  public operator fun invoke(input: String): WholeNumberInputViolation?

  public class Impl @Inject constructor() : ValidateWholeNumberInputLogic {
    override fun invoke(input: String): WholeNumberInputViolation? {
      return when {
        !input.matches(WHOLE_NUMBER_REGEX) -> WholeNumberInputViolation(attemptedValue = input)
        else -> null
      }
    }
  }

  private companion object {
    /**
     * Requires at least one digit, so signs, spaces and decimal points fail, while "007" passes.
     */
    val WHOLE_NUMBER_REGEX = Regex("^[0-9]+$")
  }
}
