package app.koin

/** Kind of a Koin definition (single, factory, scoped). */
typealias DefinitionKind = org.koin.core.definition.Kind
