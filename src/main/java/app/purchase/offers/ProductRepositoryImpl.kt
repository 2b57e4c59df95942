package app.purchase.offers

import app.onboarding.collect.Failure

/** The product repository (see [Impl]). */
typealias ProductRepositoryImpl = Impl

/** Why no product could be found: a failed read or no usable product. */
typealias ProductNotFoundFailure = Failure
