// Replaces outside code: the arguments of a 3DS2 challenge.
package P5

class y_2(@JvmField val clientSecret: String)
