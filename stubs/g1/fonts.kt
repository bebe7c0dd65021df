// Replaces outside code: the font families, font requests and font resolver of a UI toolkit.
package g1

import android.graphics.Typeface
import java.io.File

// A font weight.
data class t(@JvmField val q: Int) {
    fun a(other: t): Int = q.compareTo(other.q)

    companion object {
        // The bounds of the CSS font matching rule.
        @JvmField val r = t(400)
        @JvmField val s = t(500)
    }
}

// A font file of one weight and style (1 italic).
class A_2(@JvmField val path: String, @JvmField val b: t, @JvmField val c: Int = 0)

// A family of font files.
class l_2(@JvmField val s: List<A_2>)

// The default family.
class f_2

// A platform family, such as serif.
class v_2(@JvmField val name: String)

// A family of one loaded typeface.
class w_2(@JvmField val s: TypefaceHolder)

class TypefaceHolder(@JvmField val q: Any?)

// A font request: family, weight, style (1 italic) and synthesis (bit 1 bold, bit 2 italic).
class D_2(@JvmField val a: Any?, @JvmField val b: t, @JvmField val c: Int, @JvmField val d: Int)

// A resolved typeface and whether it may be cached.
class G_2(@JvmField val value: Any?, @JvmField val cacheable: Boolean)

// The resolver: a font list family through the loader and cache, any other through the platform.
class j_2(@JvmField val a: FontLoader, @JvmField val d: FontAdapter, @JvmField val e: PlatformResolver) {
    @JvmField val f: (D_2) -> Any? = { request -> e.r.h(request.b, request.c) }
}

class FontAdapter(@JvmField val a: FontCache, @JvmField val b: l8.z_2)

class FontCache {
    // r holds loaded typefaces, s failed loads; t locks both.
    @JvmField val r = androidx.recyclerview.widget.l0_2(16)
    @JvmField val s = x.H_2()
    @JvmField val t = m5.f_2()
}

open class FontLoader {
    open fun b(font: A_2): Typeface? = Typeface.createFromFile(File(font.path))
}

class PlatformResolver(@JvmField val r: z_2)

// Creates platform typefaces.
class z_2 {
    fun h(weight: t, style: Int): Typeface = Typeface.create(Typeface.DEFAULT, weight.q, style == 1)

    fun g(family: v_2, weight: t, style: Int): Typeface =
        Typeface.create(Typeface.create(family.name, Typeface.NORMAL), weight.q, style == 1)
}

// The cache key of a font file.
data class e_2(@JvmField val font: A_2)

// A cache entry; a null value records a failed load.
class d_2(@JvmField val a: Any?)

// An asynchronous load of fonts that hands onLoaded the result; initial is used until then.
class c_2(
    @JvmField val fonts: List<*>?,
    @JvmField val initial: Any?,
    @JvmField val request: D_2,
    @JvmField val cache: FontCache,
    @JvmField val onLoaded: (Any?) -> Any?,
    @JvmField val loader: FontLoader,
)

// The result of a request that is still loading.
class F_2(@JvmField val load: c_2)

// Hands the load's callback the first of its fonts that loads, else fallback.
class m(@JvmField val load: c_2, @JvmField val fallback: Any?) : () -> Any? {
    override fun invoke(): Any? =
        load.onLoaded(load.fonts?.firstNotNullOfOrNull { load.loader.b(it as A_2) } ?: fallback)
}
