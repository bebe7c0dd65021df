/*
 * The two cases fit the two create overloads: Saved supplies an id, New a data map.
 */
package com.stripe.android.paymentelement.confirmation

// The payment method that a confirmation uses: a saved one or the data of a new one.
sealed interface PaymentMethodConfirmationOption {
    class Saved(@JvmField val paymentMethodId: String) : PaymentMethodConfirmationOption

    class New(@JvmField val paymentMethodData: Map<String, Any?>) : PaymentMethodConfirmationOption
}
