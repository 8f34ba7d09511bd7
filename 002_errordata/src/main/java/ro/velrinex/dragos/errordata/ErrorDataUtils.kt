/*
 * Wraps a Throwable or a String in the matching ErrorData implementation.
 */
package ro.velrinex.dragos.errordata

fun Throwable.toErrorData() : ErrorData = ThrowableErrorData(this)

fun String.toErrorData() : ErrorData = StringErrorData(this)
