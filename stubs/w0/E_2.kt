// Replaces outside code: the focus state of a UI toolkit.
package w0

class E_2(@JvmField val isFocused: Boolean)
