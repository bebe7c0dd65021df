// Replaces outside code: a lock object.
package m5

class f_2
