// Stand-in for the RevenueCat SDK enums (com.revenuecat.purchases.*): LogLevel, Store, PeriodType,
// OwnershipType, ProductType. Only the constants the app uses or maps.
package com.revenuecat.purchases

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

enum class Store { APP_STORE, MAC_APP_STORE, PLAY_STORE, STRIPE, PROMOTIONAL, UNKNOWN_STORE, AMAZON, RC_BILLING, EXTERNAL }

enum class PeriodType { NORMAL, INTRO, TRIAL }

enum class OwnershipType { PURCHASED, FAMILY_SHARED, UNKNOWN }

enum class ProductType { SUBS, INAPP, UNKNOWN }
