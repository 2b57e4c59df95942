package zalviza.promo

import app.localizable.ColorPalette
import app.localizable.Localizable
import app.onboarding.collect.Failure
import either.Result

/**
 * The text of [localizable] in the device language, or a failure when it has none.
 */
@Suppress("UNCHECKED_CAST")
fun ColorPalette.resolve(localizable: Localizable?): Result<Failure, String> =
    resolveText(localizable) as Result<Failure, String>
