// Replaces outside code: the payment configuration that carries the request code of an auth activity.
package i7

class a_2(@JvmField val requestCode: Int)
