/*
 * Whether polling is on; false until the owner reports started.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.polling

class PollingViewModel {
    @JvmField var polling: Boolean = false
}
