package app.koin

/** Koin instance factory that builds a new instance on every lookup. */
typealias ComponentFactory<T> = org.koin.core.instance.FactoryInstanceFactory<T>
