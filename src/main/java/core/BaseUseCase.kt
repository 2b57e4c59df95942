package core

/** The use-case base (see [usecase.UseCase]). */
typealias BaseUseCase = usecase.UseCase
