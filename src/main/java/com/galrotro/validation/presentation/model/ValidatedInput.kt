package com.galrotro.validation.presentation.model

import com.galrotro.domain.common.validation.InputValidationLevel
import com.galrotro.domain.common.validation.InputViolation
import com.galrotro.domain.common.validation.OverridingInputViolation
import com.galrotro.validation.presentation.props.ValidatedInputProps

/**
 * The class represents the current state of the representation of the input text value, together
 * with the violation found by the last validation.
 *
 * @param Violation The input violation applied to this field
 */
public interface ValidatedInput<Violation : InputViolation> : Input {
  public override val currentValue: String
  public val violation: Violation?
  public val pristine: Boolean

  public data class Impl<Violation : InputViolation>(
    override val currentValue: String,
    override val violation: Violation?,
    override val pristine: Boolean
  ) : ValidatedInput<Violation>

  public companion object {
    /**
     * @return An empty, pristine field without a violation
     */
    public fun <Violation : InputViolation> create(): Impl<Violation> = Impl(
      currentValue = "",
      violation = null,
      pristine = true
    )

    /**
     * A pristine field is never valid, even with no violation. This keeps untouched fields from
     * counting as complete.
     */
    public val ValidatedInput<*>.valid: Boolean
      get() {
        return !pristine && violation == null
      }

    /**
     * Unlike valid, this ignores pristine, so an untouched empty field is clean.
     */
    public val ValidatedInput<*>.clean: Boolean
      get() = violation == null

    /**
     * Validates the current state of a [ValidatedInput] field and applies a new [currentValue]
     * and [violation] based on the processed state.
     *
     * The [minimumValidationLevel] conditions for how the current state of the field will be
     * validated. The default value is [InputValidationLevel.Full] which processes all available
     * violation checks. A field that is no longer pristine is always validated at the
     * [InputValidationLevel.Full] level.
     *
     * Violation check results have a required threshold attached; a new violation is only applied
     * if its required level does not exceed the applied validation level.
     *
     * After this validation, the field is not pristine at the [InputValidationLevel.Full] level.
     * At the [InputValidationLevel.Partial] level it stays pristine only if no violation was
     * resolved.
     *
     * @param targetValue The updated input text value to assign to the field
     * @param minimumValidationLevel The desired validation level to process. The default value is
     * [InputValidationLevel.Full] which will process the violations at the full level.
     * @param validate The callback method invoked to process the requested validation check for a
     * field. Returns the newly discovered violation on the field, if any.
     */
    public inline fun <
        Violation : InputViolation,
        reified Field : ValidatedInput<out InputViolation>
        > Field.validateAndTransform(
      targetValue: String,
      minimumValidationLevel: InputValidationLevel = InputValidationLevel.Full,
      validate: () -> Violation?
    ): Field {
      // A Partial request is raised to Full once the field is dirty, so edits after the first full
      // check are always fully validated.
      val validationLevel = when (minimumValidationLevel) {
        InputValidationLevel.Full -> InputValidationLevel.Full
        InputValidationLevel.Partial -> if (pristine) InputValidationLevel.Partial else InputValidationLevel.Full
      }

      // The new violation is kept only if its requiredLevel is at or below the applied level. For
      // example, a Full-only violation under Partial is dropped.
      val propagationLevelViolation: InputViolation? = validate().let { newViolation ->
        when {
          // No violation, or one that requires a higher level than the applied one.
          newViolation == null || validationLevel.level < newViolation.requiredLevel.level -> {
            // Only check to override previous violations if the field was previously dirty.
            val previousViolation = violation
            when {
              // A dirty field keeps its previous violation when that violation is an
              // OverridingInputViolation and the value is unchanged; an edit clears it.
              !pristine && previousViolation is OverridingInputViolation && targetValue == currentValue -> previousViolation
              else -> null
            }
          }

          // Otherwise show the new violation.
          else -> newViolation
        }
      }

      // Always returns a new Impl and casts it to Field, so Field must be a type that Impl
      // satisfies, or the cast fails at runtime.
      return Impl(
        currentValue = targetValue,
        violation = propagationLevelViolation as Violation?,
        pristine = when (validationLevel) {
          // Any Full validation marks the field as touched, whatever the result.
          InputValidationLevel.Full -> false
          // Under Partial, the field stays pristine only while no violation is shown.
          InputValidationLevel.Partial -> propagationLevelViolation == null
        }
      ) as Field
    }

    /**
     * The onValueChanged parameter is noinline because it is stored in the props rather than
     * called here.
     */
    public inline fun <Violation : InputViolation> ValidatedInput<out Violation>.toProps(
      isEnabled: Boolean,
      noinline onValueChanged: (String) -> Unit
    ): ValidatedInputProps<Violation> {
      return ValidatedInputProps.create(
        this,
        isEnabled,
        onValueChanged
      )
    }
  }
}
