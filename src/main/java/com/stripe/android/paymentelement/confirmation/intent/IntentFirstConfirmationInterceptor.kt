/*
 * Joins a stored return url with one confirmation option and a params factory; each companion
 * helper takes one option case and forwards its payment method to the matching create overload.
 */
package com.stripe.android.paymentelement.confirmation.intent

import com.stripe.android.ConfirmStripeIntentParamsFactory
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption

class IntentFirstConfirmationInterceptor(
    @JvmField val returnUrl: String,
) {
    companion object {
        /**
         * A saved option yields a map whose payment_method is the option's id and whose return_url
         * is the interceptor's.
         */
        fun b(
            option: PaymentMethodConfirmationOption.Saved,
            interceptor: IntentFirstConfirmationInterceptor,
            factory: ConfirmStripeIntentParamsFactory,
        ): Map<String, Any?> = factory.create(option.paymentMethodId, interceptor.returnUrl)

        fun a(
            option: PaymentMethodConfirmationOption.New,
            interceptor: IntentFirstConfirmationInterceptor,
            factory: ConfirmStripeIntentParamsFactory,
        ): Map<String, Any?> = factory.create(option.paymentMethodData, interceptor.returnUrl)
    }
}
