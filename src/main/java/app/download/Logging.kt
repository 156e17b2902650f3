/*
 * Groups three logging functions in a companion object named Logger, so they are called without an
 * instance.
 */
package app.download

class Logging {
    companion object Logger {
        fun log(priority: Int, tag: String?, message: String?) {}
        fun logError(throwable: Throwable?) {}
        fun logThrowable(throwable: Throwable?) {}
    }
}
