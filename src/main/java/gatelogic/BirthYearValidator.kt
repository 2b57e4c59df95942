package gatelogic

/**
 * Birth-year check of the parental gate, injected into ParentalGateViewModel. The check itself
 * (four digits, age 14 to 130) runs in BirthdayValidationCoroutine.
 */
class BirthYearValidator
