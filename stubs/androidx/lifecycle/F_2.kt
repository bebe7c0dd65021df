// Replaces outside code: a lifecycle owner that tells its observers whether it is started.
package androidx.lifecycle

class F_2 {
    @JvmField val observers: ArrayList<(Boolean) -> Unit> = ArrayList()

    fun setStarted(started: Boolean) {
        for (observer in ArrayList(observers)) observer(started)
    }
}
