/*
 * One entry per code; new values for a code replace the old ones.
 */
package com.stripe.android.paymentsheet.ui

import com.stripe.android.paymentsheet.forms.FormFieldValues

class AddPaymentMethodInteractor {
    // The form values entered for each payment method code.
    @JvmField val formValues: HashMap<String, FormFieldValues> = HashMap()
}
