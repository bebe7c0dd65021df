// Replaces outside code: a requester that brings a view into view.
package L

import android.graphics.Rect
import android.view.View

class a_2(@JvmField val view: View) {
    fun a(): Boolean = view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height))
}
