package app.validation

/** The entered email address is not valid. */
typealias InvalidEmail = app.user.EmailInvalid
