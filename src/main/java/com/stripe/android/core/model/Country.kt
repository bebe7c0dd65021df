/*
 * Pairs a country code with its name, both kept exactly as passed.
 */
package com.stripe.android.core.model

class Country(
    @JvmField val code: String,
    @JvmField val name: String,
)
