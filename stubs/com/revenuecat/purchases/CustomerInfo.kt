// Stand-in for the RevenueCat SDK customer model (com.revenuecat.purchases.CustomerInfo,
// EntitlementInfos, EntitlementInfo): only the members the app reads.
package com.revenuecat.purchases

import java.util.Date

class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val willRenew: Boolean,
    val periodType: PeriodType,
    val latestPurchaseDate: Date,
    val originalPurchaseDate: Date,
    val expirationDate: Date?,
    val store: Store,
    val productIdentifier: String,
    val productPlanIdentifier: String?,
    val isSandbox: Boolean,
    val ownershipType: OwnershipType,
)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }

    operator fun get(s: String): EntitlementInfo? = all[s]
}

class CustomerInfo(
    val originalAppUserId: String,
    val entitlements: EntitlementInfos,
    val requestDate: Date,
) {
    /**
     * Derived here from the products of active entitlements, unlike the SDK, which lists active
     * subscriptions whether or not an entitlement grants them.
     */
    val activeSubscriptions: Set<String>
        get() = entitlements.active.values.map { it.productIdentifier }.toSet()

    override fun toString(): String =
        "CustomerInfo(originalAppUserId=$originalAppUserId, activeEntitlements=${entitlements.active.keys})"
}
