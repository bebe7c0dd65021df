/*
 * Starts false; the focus helper sets it true after the field loses focus.
 */
package com.stripe.android.uicore.elements

class TextFieldController {
    @JvmField var touched: Boolean = false
}
