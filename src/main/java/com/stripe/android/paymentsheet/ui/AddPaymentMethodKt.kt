/*
 * Saves form values under the selected code, which must be a non-null String or the cast throws.
 */
package com.stripe.android.paymentsheet.ui

import com.stripe.android.paymentsheet.forms.FormFieldValues
import d0.e1_2

object AddPaymentMethodKt {
    fun e(interactor: AddPaymentMethodInteractor, selectedCode: e1_2, values: FormFieldValues) {
        interactor.formValues[selectedCode.value as String] = values
    }
}
