// Replaces outside code: an activity result.
package i

import android.content.Intent

class a_2(@JvmField val resultCode: Int, @JvmField val data: Intent?)
