package app.session.flow

/** Runs Firebase database reads with a timeout. */
typealias FlowOperationsRunner = app.session.flow.TimeoutRunner
