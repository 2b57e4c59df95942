package billing

/** The customer has no active purchase. */
object NoOffersAvailable : BillingError("No offers available") {
    override fun toString(): String = "NoOffersAvailable"
}
