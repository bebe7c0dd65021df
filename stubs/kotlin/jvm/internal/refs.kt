// Replaces outside code: the Kotlin runtime's refs to a local variable that a lambda changes.
package kotlin.jvm.internal

class u_2 {
    @JvmField var element: Int = 0
}

class w_2 {
    @JvmField var element: Float = 0f
}

class y_2 {
    @JvmField var element: Any? = null
}
