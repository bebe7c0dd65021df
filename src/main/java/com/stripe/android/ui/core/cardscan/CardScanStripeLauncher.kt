/*
 * The companion helper passes the parsed number or null to the callback; ("4000", null) gives
 * "4000", while any non-null second gives null.
 */
package com.stripe.android.ui.core.cardscan

class CardScanStripeLauncher {
    // A result is the scanned card number and an error; the number counts only without an error.
    fun parse(result: Pair<*, *>): String? = if (result.second == null) result.first as String? else null

    companion object {
        fun a(launcher: CardScanStripeLauncher, callback: (Any?) -> Any?, result: Pair<*, *>): Any? =
            callback(launcher.parse(result))
    }
}
