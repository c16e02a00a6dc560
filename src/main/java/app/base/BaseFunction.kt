package app.base

/**
 * Common supertype of the app.functions FunctionN interfaces; R is the result type of the call.
 */
interface BaseFunction<out R>
