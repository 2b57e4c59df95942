package either

/**
 * Either a failure ([EitherLeft]) or a success value ([EitherRight]).
 */
public sealed class Result<out L, out R>
