// Replaces outside code: the synthesis of bold and italic for a typeface whose font lacks them.
package com.facebook.imagepipeline.nativecode

import android.graphics.Typeface
import g1.A_2
import g1.t

object b_2 {
    // Bold where synthesis bit 1 allows it and a bold weight was asked of a lighter font; italic
    // where bit 2 allows it and an italic style was asked of a font that is not italic.
    fun K(synthesis: Int, typeface: Any?, font: A_2, weight: t, style: Int): Any? {
        val bold = (synthesis and 1) != 0 && weight.q >= 600 && font.b.q < 600
        val italic = (synthesis and 2) != 0 && style == 1 && font.c != 1
        if (!bold && !italic) return typeface
        val flags = (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0)
        return Typeface.create(typeface as Typeface, flags)
    }
}
