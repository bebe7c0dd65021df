/*
 * Holds the entered values of one form, keyed by field.
 */
package com.stripe.android.paymentsheet.forms

class FormFieldValues(
    @JvmField val fieldValues: Map<String, String>,
)
