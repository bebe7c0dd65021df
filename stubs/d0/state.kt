// Replaces outside code: the state holders and the recomposer of a composition runtime.
package d0

// A mutable state.
class a0_2(@JvmField var value: Any?) {
    // Sets the value where expected is null or equals the current value.
    fun j(expected: Any?, newValue: Any?): Boolean {
        if (expected != null && expected != value) return false
        value = newValue
        return true
    }
}

// A read-only state.
class e1_2(@JvmField val value: Any?)

// The scope of a disposable effect.
class I_2

enum class v0_2 { ShutDown }

// A recomposer: its lock, its shutdown cause and its state.
class B0_2 {
    @JvmField val c = Any()
    @JvmField var e: Throwable? = null
    @JvmField val u = a0_2(null)
}

// A composition that records the states it reads.
class y_2 {
    @JvmField val reads = x.I_2()

    fun A(value: Any?) {
        reads.a(value)
    }
}
