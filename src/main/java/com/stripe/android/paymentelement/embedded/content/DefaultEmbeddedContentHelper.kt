/*
 * Two companion helpers write into a helper's mutable fields and return what they stored: one
 * checks a code against the metadata's form codes, the other copies the code's fields from a
 * FormHelper, and either may run first.
 */
package com.stripe.android.paymentelement.embedded.content

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.FormHelper

// Holds the form sheet of the embedded payment element: the code of the open form and its fields.
class DefaultEmbeddedContentHelper {
    @JvmField var formCode: String? = null
    @JvmField var formElements: List<String> = emptyList()

    companion object {
        // A picked payment method opens its form when it has one, and closes the form otherwise.
        fun g(helper: DefaultEmbeddedContentHelper, metadata: PaymentMethodMetadata, code: String): String? {
            // Example: with form codes {us_bank_account}, picking card sets formCode to null even
            // if a form was open before.
            helper.formCode = if (code in metadata.formCodes) code else null
            return helper.formCode
        }

        // A code without fields stores an empty list, replacing any earlier fields.
        fun j(helper: DefaultEmbeddedContentHelper, formHelper: FormHelper, code: String): List<String> {
            helper.formElements = formHelper.formElementsForCode(code)
            return helper.formElements
        }
    }
}
