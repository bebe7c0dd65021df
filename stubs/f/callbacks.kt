// Replaces outside code: two kinds of callback that a host holds.
package f

class f_2

class j_2
