// Replaces outside code: a host that callbacks register with.
package g

class b_2 {
    @JvmField val callbacks: ArrayList<Any?> = ArrayList()

    fun a(callback: Any?) {
        callbacks.add(callback)
    }

    fun remove(callback: Any?) {
        callbacks.remove(callback)
    }
}
