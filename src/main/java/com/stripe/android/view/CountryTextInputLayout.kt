/*
 * A frame layout owning one autocomplete field, added as its only child at construction; the
 * companion builds dropdown rows sized like that field and records a picked country while writing
 * the given text into the field.
 */
package com.stripe.android.view

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.TextView
import com.stripe.android.core.model.Country

// A field where a country is picked from a dropdown.
class CountryTextInputLayout(context: Context) : FrameLayout(context) {
    @JvmField val countryAutocomplete = AutoCompleteTextView(context)
    @JvmField var selectedCountry: Country? = null

    init {
        addView(countryAutocomplete)
    }

    companion object {
        // A dropdown row, in the text size of the field.
        fun v(context: Context, layout: CountryTextInputLayout, parent: ViewGroup): TextView =
            TextView(context).apply {
                // COMPLEX_UNIT_PX is needed because textSize is already in pixels; a scaled unit
                // would scale it a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, layout.countryAutocomplete.textSize)
            }

        fun w(layout: CountryTextInputLayout, text: String, country: Country) {
            // The country is stored before the text is set, and the text is taken as given rather
            // than read from the country.
            layout.selectedCountry = country
            layout.countryAutocomplete.setText(text)
        }
    }
}
