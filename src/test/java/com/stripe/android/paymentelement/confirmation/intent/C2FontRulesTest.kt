/*
 * Every request goes through a resolver built by `resolver`, and the tests read which fonts were
 * loaded, whether a typeface is reused, and the style and family of the typeface that comes back.
 * A failed or throwing load is expected to fall back and to be remembered, and families that are
 * not font lists go to the platform.
 */
package com.stripe.android.paymentelement.confirmation.intent

import android.graphics.Typeface
import g1.A_2
import g1.D_2
import g1.G_2
import g1.t
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The rules of c_2's font branch: weight matching, the cache, failed loads, synthesis and platform families.
@RunWith(RobolectricTestRunner::class)
class C2FontRulesTest {
    // Records the fonts it loads; `load` gives each one's typeface.
    private class RecordingLoader(val load: (A_2) -> Typeface? = { Typeface.create(it.path, Typeface.NORMAL) }) : g1.FontLoader() {
        // One entry per call of b, so its size counts the loads that actually ran.
        val loaded = ArrayList<Int>()

        override fun b(font: A_2): Typeface? {
            loaded.add(font.b.q)
            return load(font)
        }
    }

    /**
     * Each call builds a fresh FontCache, so no test shares cached typefaces with another.
     */
    private fun resolver(loader: g1.FontLoader) =
        g1.j_2(loader, g1.FontAdapter(g1.FontCache(), l8.z_2 { it.run() }), g1.PlatformResolver(g1.z_2()))

    /**
     * Every font request passes -1 as the first argument; style and synthesis default to 0.
     */
    private fun resolve(resolver: g1.j_2, family: Any?, weight: Int, style: Int = 0, synthesis: Int = 0) =
        c_2(-1, resolver, D_2(family, t(weight), style, synthesis)).invoke { _: Any? -> } as G_2

    // The weight of the font that a request of `weight` loads from fonts of `weights`.
    private fun matchedWeight(weight: Int, vararg weights: Int): Int {
        val loader = RecordingLoader()
        resolve(resolver(loader), g1.l_2(weights.map { A_2("/fonts/$it.ttf", t(it)) }), weight)
        // single() fails unless exactly one font was loaded, so matching must try only one font.
        return loader.loaded.single()
    }

    @Test
    fun weightRuleBelowAboveAndWithinTheBounds() {
        // Below 400 lighter weights win, nearest first (300 gives 200), else the nearest heavier
        // (300 gives 500); above 500 heavier weights win first (600 gives 800), else the nearest
        // lighter (700 gives 500); from 400 to 500 an exact weight wins, then weights up to 500
        // ascending (450 gives 500), then lighter descending (450 gives 300), then heavier than
        // 500 ascending (450 gives 600).
        assertEquals(200, matchedWeight(300, 100, 200, 500))
        assertEquals(500, matchedWeight(300, 500, 600))
        assertEquals(800, matchedWeight(600, 500, 800, 900))
        assertEquals(500, matchedWeight(700, 100, 200, 500))
        assertEquals(500, matchedWeight(450, 300, 500, 600))
        assertEquals(300, matchedWeight(450, 300, 600))
        assertEquals(600, matchedWeight(450, 600, 700))
        assertEquals(400, matchedWeight(400, 300, 400, 500))
    }

    @Test
    fun fontStyleIsMatchedBeforeWeight() {
        val fonts = g1.l_2(listOf(A_2("400i", t(400), 1), A_2("400", t(400)), A_2("200", t(200)), A_2("500i", t(500), 1)))
        val resolver = resolver(RecordingLoader())
        fun loaded(weight: Int, style: Int) =
            shadowOf(resolve(resolver, fonts, weight, style).value as Typeface).fontDescription.familyName
        // Style 1 matches only the fonts marked italic, so 300 italic takes 400i over the upright
        // 200.
        assertEquals("400i", loaded(400, 1))
        assertEquals("400", loaded(400, 0))
        assertEquals("400i", loaded(300, 1))
    }

    @Test
    fun loadsAreCachedAndFailedLoadsAreNotRetried() {
        val fonts = g1.l_2(listOf(A_2("/fonts/400.ttf", t(400))))
        val loader = RecordingLoader()
        val cached = resolver(loader)
        assertSame(resolve(cached, fonts, 400).value, resolve(cached, fonts, 400).value)
        // A second equal request reuses the cached typeface, so the loader ran once.
        assertEquals(1, loader.loaded.size)

        val nullLoader = RecordingLoader { null }
        val failed = resolver(nullLoader)
        val fallback = failed.f(D_2(fonts, t(400), 0, 0))
        // A null load is expected to give the value that `f` returns for the same request.
        assertEquals(fallback, resolve(failed, fonts, 400).value)
        assertEquals(fallback, resolve(failed, fonts, 400).value)
        // The failure is remembered, so the second request loads nothing.
        assertEquals(1, nullLoader.loaded.size)

        val throwingLoader = RecordingLoader { throw IllegalStateException("bad font") }
        val throwing = resolver(throwingLoader)
        val first = resolve(throwing, fonts, 400).value
        // A thrown exception is handled like a null load, and its result is reused without another
        // load.
        assertEquals(fallback, first)
        assertSame(first, resolve(throwing, fonts, 400).value)
        assertEquals(1, throwingLoader.loaded.size)
    }

    @Test
    fun boldAndItalicSynthesizedOnlyWhereAllowed() {
        val fonts = g1.l_2(listOf(A_2("/fonts/500.ttf", t(500))))
        fun style(weight: Int, style: Int, synthesis: Int) =
            (resolve(resolver(RecordingLoader()), fonts, weight, style, synthesis).value as Typeface).style
        // Only an upright 500 face exists, so bold or italic must be synthesized: synthesis 1
        // allows bold, 2 allows italic and 3 both, which is why 700 with 2 and 500 italic with 1
        // stay NORMAL.
        assertEquals(Typeface.BOLD, style(700, 0, 1))
        assertEquals(Typeface.NORMAL, style(700, 0, 2))
        assertEquals(Typeface.ITALIC, style(500, 1, 2))
        assertEquals(Typeface.NORMAL, style(500, 1, 1))
        assertEquals(Typeface.BOLD_ITALIC, style(700, 1, 3))
    }

    @Test
    fun platformFamiliesAndUnknownFamilies() {
        val resolver = resolver(RecordingLoader())
        val platform = g1.z_2()
        // A null family and an f_2 family are expected to give what `h` of a fresh z_2 returns for
        // the weight and style.
        assertEquals(platform.h(t(700), 1), resolve(resolver, null, 700, 1).value)
        assertEquals(platform.h(t(300), 0), resolve(resolver, g1.f_2(), 300).value)
        // v_2 is expected to give the platform family of that name.
        assertEquals("serif", shadowOf(resolve(resolver, g1.v_2("serif"), 400).value as Typeface).fontDescription.familyName)
        val loaded = Typeface.create("custom", Typeface.NORMAL)
        // w_2 hands back the held typeface instance unchanged.
        assertSame(loaded, resolve(resolver, g1.w_2(g1.TypefaceHolder(loaded)), 400).value)
        // Any other family object, here a String, is expected to throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { resolve(resolver, "sans", 400) }
    }
}
