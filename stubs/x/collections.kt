// Replaces outside code: the set and map of a collections library.
package x

class I_2 : HashSet<Any?>() {
    fun a(element: Any?): Boolean = add(element)
}

class H_2 : HashMap<Any?, Any?>() {
    fun g(key: Any?): Any? = get(key)

    fun m(key: Any?, value: Any?): Any? = put(key, value)
}
