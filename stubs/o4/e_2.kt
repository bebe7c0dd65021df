// Replaces outside code: the exceptions helper of the Kotlin runtime.
package o4

object e_2 {
    fun K(cause: Throwable, error: Throwable) {
        cause.addSuppressed(error)
    }
}
