/*
 * Shares Android's stock Patterns.EMAIL_ADDRESS instead of defining a pattern here.
 */
package validation

import android.util.Patterns
import java.util.regex.Pattern

/**
 * The form an e-mail address must have before an order can be placed with it.
 */
object EmailValidation {
    val pattern: Pattern = Patterns.EMAIL_ADDRESS
}
