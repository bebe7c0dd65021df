/*
 * Wraps the return url that the next-action starter puts into its intent.
 */
package com.stripe.android.payments

class DefaultReturnUrl(
    @JvmField val value: String,
)
