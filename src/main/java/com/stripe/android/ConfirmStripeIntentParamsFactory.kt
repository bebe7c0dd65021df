/*
 * Both overloads return a new three-key map; only the middle key changes, naming either a saved
 * method's id or a new method's data.
 */
package com.stripe.android

// Builds the params that confirm the intent of `clientSecret` with a payment method.
class ConfirmStripeIntentParamsFactory(
    @JvmField val clientSecret: String,
) {
    fun create(paymentMethodId: String, returnUrl: String): Map<String, Any?> =
        mapOf("client_secret" to clientSecret, "payment_method" to paymentMethodId, "return_url" to returnUrl)

    /**
     * The data map is nested as one value under its key, not merged into the top level.
     */
    fun create(paymentMethodData: Map<String, Any?>, returnUrl: String): Map<String, Any?> =
        mapOf("client_secret" to clientSecret, "payment_method_data" to paymentMethodData, "return_url" to returnUrl)
}
