/*
 * Validates payout form inputs. Each extension trims the field's input, sorts it as Blank, Invalid
 * or valid (null error), and returns a new Field holding the trimmed text and that error. Blank is
 * always tested first, so empty or whitespace-only input never reports Invalid. The functions
 * share no state, so callers pick one per field, and withTrimmedInput lets a caller supply its own
 * rule.
 */
package com.galrotro.android.sdk.payout

import com.galrotro.android.sdk.payout.FieldError.Blank
import com.galrotro.android.sdk.payout.FieldError.Invalid
import java.util.regex.Pattern

/** Each function processes the [Field.input] of this [Field] the same way -> [String.trim].
 * This ensures that, no matter what [Field] the UI sends up, the [Field.error] always mirrors
 * the actual [Field.input] after trimming it of whitespace */

fun Field.validateNotBlank(): Field {
    val input = this.input.trim()
    val error = when {
        input.isEmpty() -> Blank
        else -> null
    }
    return Field(input, error)
}

/**
 * The uppercased text is what gets returned, so " on " comes back as "ON" with no error, while
 * "O1" has two characters but fails the letter test.
 */
fun Field.validateStateOrProvinceAbbreviation(): Field {
    val input = this.input.trim().uppercase()
    val error = when {
        input.isEmpty() -> Blank
        input.length == 2 -> when {
            input.all { it.isLetter() } -> null // valid
            else -> Invalid
        }
        else -> Invalid
    }
    return Field(input, error)
}

fun Field.validateTaxId(): Field {
    val input = this.input.trim()
    val error = when {
        input.isEmpty() -> Blank
        // Exactly 9 or 10 characters, all digits. "12-3456789" is 10 long but holds a dash, so it
        // is Invalid.
        input.length in 9..10 -> when {
            input.all { it.isDigit() } -> null // valid
            else -> Invalid
        }
        else -> Invalid
    }
    return Field(input, error)
}

fun Field.validateEmail(emailPattern: Pattern): Field {
    val input = this.input.trim()
    val error = when {
        input.isEmpty() -> Blank
        !emailPattern.matcher(input).matches() -> Invalid
        else -> null
    }

    return Field(input, error)
}

fun Field.validateUSPostalCode(): Field {
    val input = this.input.trim()
    val error = when {
        input.isEmpty() -> Blank
        // The digit test comes before the length test, but both lead to Invalid, so their order
        // doesn't change the result.
        !input.all { it.isDigit() } -> Invalid
        input.length != 5 -> Invalid
        else -> null
    }

    return Field(input, error)
}

fun Field.validateCanadianPostalCode(): Field {
    val input = this.input.trim()
    val error = when {
        input.isEmpty() -> Blank
        // containsMatchIn accepts a match anywhere in the text, so "K1A0B1" and "K1A 0B1" pass,
        // and so does longer input that contains such a run.
        !Regex("[a-zA-Z0-9]{3} ?[a-zA-Z0-9]{3}").containsMatchIn(input) -> Invalid
        else -> null
    }

    return Field(input, error)
}

fun Field.validateCanadianTransitNumber(): Field {
    val input = this.input.trim()
    val error = when {
        input.isEmpty() -> Blank
        // Only the length is checked here, so any five characters pass.
        input.length != 5 -> Invalid
        else -> null
    }
    return Field(input, error)
}

fun Field.validateCanadianInstitutionNumber(): Field {
    val input = this.input.trim()
    val error = when {
        input.isEmpty() -> Blank
        // Only the length is checked here, so any three characters pass.
        input.length != 3 -> Invalid
        else -> null
    }
    return Field(input, error)
}

fun Field.validateBankAccountNumber(): Field {
    val input = this.input.trim()
    val error = when {
        input.isEmpty() -> Blank
        !input.all { it.isDigit() } -> Invalid
        // 4 until 18 excludes 18, so 4 to 17 digits pass and an 18-digit number is Invalid.
        input.length !in 4 until 18 -> Invalid
        else -> null
    }
    return Field(input, error)
}

fun Field.validateRoutingNumber(): Field {
    val input = this.input.trim()
    val error = when {
        input.isEmpty() -> Blank
        !input.all { it.isDigit() } -> Invalid
        input.length != 9 -> Invalid
        else -> null
    }
    return Field(input, error)
}

/**
 * The block runs with the trimmed string as receiver, and whatever it returns becomes the error,
 * with null meaning valid.
 */
inline fun Field.withTrimmedInput(block: String.() -> FieldError?): Field {
    val input = this.input.trim()
    return Field(input, input.block())
}
