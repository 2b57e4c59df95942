/*
 * Checks both auth input validators: the email one accepts dots and a plus but rejects a trailing
 * space or a dotless domain, and the password one needs at least six characters.
 */
package promotion

import either.EitherLeft
import either.EitherRight
import org.junit.Assert.assertEquals
import org.junit.Test

class AuthInputValidatorsTest {
    @Test
    fun emailMustBeAWholeAddress() {
        val validator = EmailFormatValidator()
        assertEquals(EitherRight(Unit), validator.check("a.b+c@example.co"))
        assertEquals(EitherLeft(InvalidEmailFormat), validator.check("a@example.com "))
        assertEquals(EitherLeft(InvalidEmailFormat), validator.check("a@example"))
    }

    @Test
    fun passwordNeedsSixCharacters() {
        val validator = PasswordFormatValidator()
        assertEquals(EitherRight(Unit), validator.check("123456"))
        assertEquals(EitherLeft(WeakPassword), validator.check("12345"))
    }
}
