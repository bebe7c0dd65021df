// Replaces outside code: the function that a host's callback registration returns to take the callback back.
package A

class S_2(
    @JvmField val arity: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : () -> Any? {
    // Tags 10 and 11 differ only in the kind of callback; both remove it from the host.
    override fun invoke(): Any? {
        (primary as g.b_2).remove(secondary)
        return Unit
    }
}
