/*
 * A code absent from the map gets an empty field list, never null.
 */
package com.stripe.android.paymentsheet

// The form fields of each payment method code.
class FormHelper(
    @JvmField val forms: Map<String, List<String>>,
) {
    fun formElementsForCode(code: String): List<String> = forms[code] ?: emptyList()
}
