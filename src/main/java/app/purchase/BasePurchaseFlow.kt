package app.purchase

/** The use-case base that purchase flows extend (see [usecase.UseCase]). */
typealias BasePurchaseFlow = usecase.UseCase
