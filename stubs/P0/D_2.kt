// Replaces outside code: a measured size and the screen density of a UI toolkit.
package P0

class D_2(@JvmField val width: Int, @JvmField val density: Float)
