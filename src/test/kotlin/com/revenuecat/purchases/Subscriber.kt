package com.revenuecat.purchases

/** Sets the billing stand-in paid from test code (the app itself always runs unpaid). */
object Subscriber {
    fun paid(paid: Boolean) {
        StandInBilling.paid = paid
    }
}
