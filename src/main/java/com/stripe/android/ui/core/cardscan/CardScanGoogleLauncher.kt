/*
 * Reads the card number extra of an OK result only; the companion helper passes that value,
 * possibly null, to the callback and returns the callback's result.
 */
package com.stripe.android.ui.core.cardscan

import android.app.Activity

class CardScanGoogleLauncher {
    // The scanned card number of an OK result, else null.
    fun parse(result: i.a_2): String? =
        if (result.resultCode == Activity.RESULT_OK) result.data?.getStringExtra("card_number") else null

    companion object {
        fun a(launcher: CardScanGoogleLauncher, callback: (Any?) -> Any?, result: i.a_2): Any? =
            callback(launcher.parse(result))
    }
}
