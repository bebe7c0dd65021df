/*
 * Adds an observer that copies each value the owner passes into the view model; the returned
 * function removes that same observer instance, so later changes no longer reach it.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import androidx.lifecycle.F_2
import d0.I_2

object PollingScreenKt {
    // Polls while the owner is started; the returned function stops following the owner.
    fun g(viewModel: PollingViewModel, owner: F_2, unused: I_2): () -> Unit {
        val observer: (Boolean) -> Unit = { started -> viewModel.polling = started }
        owner.observers.add(observer)
        return { owner.observers.remove(observer) }
    }
}
