/*
 * Forwards log calls to Timber at debug, info and error level; nothing is printed until a Tree is
 * planted.
 */
package app.logging

import timber.log.Timber

/** The app's log calls, forwarded to Timber (the trees are planted by App). */
object Logger {
    fun log(message: String?) = Timber.d(message)

    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)

    fun info(message: String?) = Timber.i(message)

    fun error(message: String?) = Timber.e(message)

    /**
     * Logs the throwable with its stack trace and no message.
     */
    fun error(throwable: Throwable) = Timber.e(throwable)
}
