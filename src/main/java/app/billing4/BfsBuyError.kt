package app.billing4

import app.onboarding.collect.Failure

/** Why a product can't be bought: a billing error or a failed product lookup. */
typealias BfsBuyError = Failure
