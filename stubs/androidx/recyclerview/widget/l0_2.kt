// Replaces outside code: a least recently used cache.
package androidx.recyclerview.widget

import android.util.LruCache

class l0_2(maxSize: Int) : LruCache<Any, Any>(maxSize) {
    fun f(key: Any): Any? = get(key)

    fun j(key: Any, value: Any): Any? = put(key, value)
}
