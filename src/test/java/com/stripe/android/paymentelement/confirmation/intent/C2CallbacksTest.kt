/*
 * Runs the callbacks built by c_2 under Robolectric, which supplies Android views, activities and
 * shadows to inspect results and loaded urls. Each test passes a case number and bound arguments
 * to c_2, invokes the result with one more argument, and checks the objects it mutated or the
 * value it returned. Tests share only the application context and build their own objects, so they
 * can run in any order.
 */
package com.stripe.android.paymentelement.confirmation.intent

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.stripe.android.ConfirmStripeIntentParamsFactory
import com.stripe.android.core.model.Country
import com.stripe.android.databinding.StripePaymentAuthWebViewActivityBinding
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.payments.DefaultReturnUrl
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.paymentsheet.FormHelper
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel
import com.stripe.android.paymentsheet.databinding.StripeFragmentPrimaryButtonContainerBinding
import com.stripe.android.paymentsheet.forms.FormFieldValues
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncher
import com.stripe.android.ui.core.cardscan.CardScanStripeLauncher
import com.stripe.android.ui.core.elements.SaveForFutureUseController
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.SameAsShippingController
import com.stripe.android.uicore.elements.TextFieldController
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.hcaptcha.HCaptcha
import com.stripe.hcaptcha.config.HCaptchaConfig
import d0.B0_2
import d0.a0_2
import d0.e1_2
import d0.v0_2
import java.util.concurrent.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Returned callbacks are cast to function types such as () -> Unit, and those casts are unchecked
 * because of erasure.
 */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class C2CallbacksTest {
    /**
     * The Robolectric application, used as the context for every view built here.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun confirmParamsForSavedAndNewPaymentMethod() {
        val interceptor = IntentFirstConfirmationInterceptor("app://back")
        val factory = ConfirmStripeIntentParamsFactory("pi_1_secret_2")
        // The saved option is expected to put its id under payment_method, beside the factory's
        // secret and the interceptor's url.
        assertEquals(
            mapOf("client_secret" to "pi_1_secret_2", "payment_method" to "pm_9", "return_url" to "app://back"),
            c_2(0, PaymentMethodConfirmationOption.Saved("pm_9"), interceptor).invoke(factory),
        )
        val data = mapOf<String, Any?>("type" to "card")
        // The new option's data is expected nested under payment_method_data, compared by map
        // equality.
        assertEquals(
            mapOf("client_secret" to "pi_1_secret_2", "payment_method_data" to data, "return_url" to "app://back"),
            c_2(1, PaymentMethodConfirmationOption.New(data), interceptor).invoke(factory),
        )
    }

    @Test
    fun embeddedFormOpensForACodeWithAFormAndTakesItsFields() {
        val helper = DefaultEmbeddedContentHelper()
        val metadata = PaymentMethodMetadata(setOf("us_bank_account"))
        // us_bank_account is among the form codes, so it comes back; card is not, so null comes
        // back and formCode is cleared.
        assertEquals("us_bank_account", c_2(2, helper, metadata).invoke("us_bank_account"))
        assertNull(c_2(2, helper, metadata).invoke("card"))
        assertNull(helper.formCode)
        c_2(3, helper, FormHelper(mapOf("card" to listOf("number", "cvc")))).invoke("card")
        // Only the card entry's list is expected in formElements.
        assertEquals(listOf("number", "cvc"), helper.formElements)
    }

    @Test
    fun bankAccountKeepsIntentAndPaymentMethod() {
        val viewModel = CollectBankAccountViewModel()
        val intent = StripeIntent("pi_secret")
        c_2(4, viewModel, FinancialConnectionsSheetInstantDebitsResult.Completed("pm_1")).invoke(intent)
        // The pair must hold the very intent instance, since StripeIntent equals only itself.
        assertEquals(intent to "pm_1", viewModel.result)
    }

    @Test
    fun threeDs2FinishesWithTheChallengeStatus() {
        // setup() takes the activity through create, start and resume before the callback finishes
        // it.
        val activity = Robolectric.buildActivity(Stripe3ds2TransactionActivity::class.java).setup().get()
        c_2(5, activity, P5.y_2("pi_secret")).invoke(ChallengeResult("Y"))
        val shadow = shadowOf(activity)
        // The shadow exposes the code and intent passed to setResult, and isFinishing shows finish
        // was called.
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals("pi_secret", shadow.resultIntent.getStringExtra("client_secret"))
        assertEquals("Y", shadow.resultIntent.getStringExtra("status"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nextActionStarterOpensTheUrlForResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The request code 42 comes from the config and is expected on the started activity.
        val start = c_2(6, i7.a_2(42), DefaultReturnUrl("app://return")).invoke(AuthActivityStarterHost(activity))
        (start as (String) -> Unit)("https://hooks.example/3ds")
        // The shadow records the activity started for a result, so its intent and request code can
        // be checked.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_VIEW, started.intent.action)
        assertEquals("https://hooks.example/3ds", started.intent.dataString)
        assertEquals("app://return", started.intent.getStringExtra("return_url"))
        assertEquals(42, started.requestCode)
    }

    @Test
    fun checkboxesTakeTheValueOnlyWhileEnabled() {
        val address = InputAddressViewModel()
        val save = SaveForFutureUseController()
        val default = SetAsDefaultPaymentMethodController()
        val shipping = SameAsShippingController()
        c_2(7, address, e1_2(true)).invoke(true)
        c_2(14, save, e1_2(true)).invoke(true)
        c_2(15, default, e1_2(true)).invoke(true)
        c_2(19, shipping, e1_2(true)).invoke(true)
        // All four enabled cases set their flags to true.
        assertTrue(address.checkboxChecked && save.saveForFutureUse && default.setAsDefault && shipping.sameAsShipping)
        // A disabled call with false is expected to leave checkboxChecked true.
        c_2(7, address, e1_2(false)).invoke(false)
        assertTrue(address.checkboxChecked)
    }

    @Test
    fun formValuesKeptForTheSelectedPaymentMethod() {
        val interactor = AddPaymentMethodInteractor()
        val values = FormFieldValues(mapOf("name" to "Jo"))
        // The state's value "card" becomes the key for the values.
        c_2(10, interactor, e1_2("card")).invoke(values)
        assertEquals(mapOf("card" to values), interactor.formValues)
    }

    @Test
    fun pollingFollowsTheOwnerUntilDisposed() {
        val viewModel = PollingViewModel()
        val owner = androidx.lifecycle.F_2()
        // The returned dispose function is cast so the test can call it later.
        val dispose = c_2(8, viewModel, owner).invoke(d0.I_2()) as () -> Unit
        owner.setStarted(true)
        assertTrue(viewModel.polling)
        owner.setStarted(false)
        assertFalse(viewModel.polling)
        // After dispose the observer is gone, so the next setStarted(true) leaves polling false.
        dispose()
        owner.setStarted(true)
        assertFalse(viewModel.polling)
    }

    @Test
    fun qrCodeWebViewLoadsTheUrlAndIsKept() {
        val webView = WebView(context)
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        c_2(9, ref, e1_2("https://qr.example/code")).invoke(StripePaymentAuthWebViewActivityBinding(webView))
        // The ref must hold the same web view instance, and lastLoadedUrl records what loadUrl
        // received.
        assertSame(webView, ref.element)
        assertEquals("https://qr.example/code", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun primaryButtonContainerShownOnlyWhenTheButtonIs() {
        val holder = a0_2(null)
        val binding = StripeFragmentPrimaryButtonContainerBinding(FrameLayout(context))
        // A false state gives GONE while the binding is still stored in the holder.
        c_2(11, holder, e1_2(false)).invoke(binding)
        assertEquals(View.GONE, binding.root.visibility)
        assertSame(binding, holder.value)
        // The same binding with a true state turns visible.
        c_2(11, holder, e1_2(true)).invoke(binding)
        assertEquals(View.VISIBLE, binding.root.visibility)
    }

    @Test
    fun cardScanHandsOnTheNumberOfASuccessfulScanOnly() {
        val results = ArrayList<Any?>()
        // The callback records every value it gets, nulls included, in call order.
        val callback: (Any?) -> Any? = { results.add(it) }
        val data = Intent().putExtra("card_number", "4242")
        c_2(12, CardScanGoogleLauncher(), callback).invoke(i.a_2(Activity.RESULT_OK, data))
        c_2(12, CardScanGoogleLauncher(), callback).invoke(i.a_2(Activity.RESULT_CANCELED, data))
        c_2(13, CardScanStripeLauncher(), callback).invoke(Pair("4000", null))
        c_2(13, CardScanStripeLauncher(), callback).invoke(Pair("4000", IllegalStateException()))
        // Order is OK, canceled, pair without error, pair with error, so only the first and third
        // carry numbers and the others reach the callback as null.
        assertEquals(listOf("4242", null, "4000", null), results)
    }

    @Test
    fun dropdownWidthInPxAndDp() {
        val px = kotlin.jvm.internal.Ref.IntRef()
        val dp = kotlin.jvm.internal.Ref.FloatRef()
        c_2(16, px, dp).invoke(P0.D_2(300, 2f))
        assertEquals(300, px.element)
        // 150 comes from 300 divided by density 2.
        assertEquals(150f, dp.element)
    }

    @Test
    fun focusedPhoneNumberIsBroughtIntoView() {
        val launched = ArrayList<Runnable>()
        val requester = L.a_2(View(context))
        // Each z_2 here is built with a lambda that adds its argument to launched; an unfocused
        // field is expected to add nothing.
        c_2(17, l8.z_2 { launched.add(it) }, requester).invoke(w0.E_2(false))
        assertTrue(launched.isEmpty())
        c_2(17, l8.z_2 { launched.add(it) }, requester).invoke(w0.E_2(true))
        // A focused field is expected to hand over exactly one block.
        assertEquals(1, launched.size)
    }

    @Test
    fun fieldsAreTouchedOnceTheyLoseFocus() {
        val phone = PhoneNumberController()
        val phoneFocus = a0_2(false)
        val text = TextFieldController()
        val textFocus = a0_2(false)
        fun focus(focused: Boolean) {
            c_2(18, phone, phoneFocus).invoke(w0.E_2(focused))
            c_2(20, textFocus, text).invoke(w0.E_2(focused))
        }
        // An unfocused start has no earlier focus to lose, so nothing is touched.
        focus(false)
        assertFalse(phone.touched || text.touched)
        focus(true)
        // Focused then unfocused is the loss that marks both fields touched.
        focus(false)
        assertTrue(phone.touched && text.touched)
    }

    @Test
    fun keyboardStateFollowsLayoutsUntilDisposed() {
        val view = View(context)
        val shown = a0_2(null)
        val dispose = c_2(21, view, shown).invoke(d0.I_2()) as () -> Unit
        view.viewTreeObserver.dispatchOnGlobalLayout()
        // The test view is never attached, so the first layout writes false.
        assertEquals(false, shown.value)
        // Resetting to null makes any later write visible.
        shown.value = null
        dispose()
        view.viewTreeObserver.dispatchOnGlobalLayout()
        // After dispose a layout writes nothing, so the value stays null.
        assertNull(shown.value)
    }

    @Test
    fun countryFieldRowsAndSelection() {
        val layout = CountryTextInputLayout(context)
        // The size is set in pixels so the row is expected at exactly 37 with no density scaling.
        layout.countryAutocomplete.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, 37f)
        val row = c_2(22, context, layout).invoke(FrameLayout(context)) as TextView
        assertEquals(37f, row.textSize)
        val canada = Country("CA", "Canada")
        // The text is passed separately from the country, and the field shows that text.
        c_2(23, layout, "Canada").invoke(canada)
        assertSame(canada, layout.selectedCountry)
        assertEquals("Canada", layout.countryAutocomplete.text.toString())
    }

    @Test
    fun captchaTokenKeptPerSiteKey() {
        val captcha = HCaptcha()
        c_2(24, captcha, HCaptchaConfig("site_a")).invoke("token_1")
        // Exactly one entry is expected, the token under site_a.
        assertEquals(mapOf("site_a" to "token_1"), captcha.tokens)
    }

    @Test
    fun readsRecordedInTheCompositionAndTheOptionalSet() {
        val composition = d0.y_2()
        val set = x.I_2()
        // The call is expected to return Unit and record "a" in both the composition and the set.
        assertEquals(Unit, c_2(25, composition, set).invoke("a"))
        // With a null set, "b" is expected only among the composition's reads, so the set keeps
        // just "a".
        c_2(25, composition, null).invoke("b")
        assertEquals(setOf("a", "b"), composition.reads)
        assertEquals(setOf("a"), set)
    }

    @Test
    fun recomposerShutdownStoresTheCauseAndSuppressesOnlyRealErrors() {
        val recomposer = B0_2()
        val cause = IllegalStateException("closed")
        val error = RuntimeException("failed")
        c_2(26, recomposer, cause).invoke(error)
        assertSame(cause, recomposer.e)
        assertEquals(v0_2.ShutDown, recomposer.u.value)
        // The cause is expected in `e`, `u` is expected at v0_2.ShutDown, and the error is
        // expected among the cause's suppressed exceptions.
        assertEquals(listOf(error), cause.suppressed.toList())
        c_2(26, B0_2(), cause).invoke(CancellationException())
        // A CancellationException on a fresh B0_2 is not suppressed, so the count stays 1.
        assertEquals(1, cause.suppressed.size)
    }

    @Test
    fun callbacksRegisteredAndTakenBack() {
        val host = g.b_2()
        val first = f.f_2()
        val second = f.j_2()
        val removeFirst = c_2(27, host, first).invoke(null) as () -> Any?
        val removeSecond = c_2(28, host, second).invoke(null) as () -> Any?
        assertEquals(listOf<Any?>(first, second), host.callbacks)
        removeFirst()
        removeSecond()
        // Each remover takes back its own callback, leaving the list empty.
        assertTrue(host.callbacks.isEmpty())
    }

    @Test
    fun fontListFamilyResolvesToTheMatchedFontsTypeface() {
        // The lambda given to z_2 runs each block at once on the test thread, so loading finishes
        // before the call returns.
        val resolver = g1.j_2(g1.FontLoader(), g1.FontAdapter(g1.FontCache(), l8.z_2 { it.run() }), g1.PlatformResolver(g1.z_2()))
        // Fonts at weights 200 and 400; a request for 400 is expected to take regular.ttf by exact
        // weight.
        val family = g1.l_2(listOf(g1.A_2("/fonts/light.ttf", g1.t(200)), g1.A_2("/fonts/regular.ttf", g1.t(400))))
        val result = c_2(29, resolver, g1.D_2(family, g1.t(400), 0, 0)).invoke { _: Any? -> } as g1.G_2
        // A successful load is expected to be marked cacheable.
        assertTrue(result.cacheable)
        assertEquals("regular.ttf", shadowOf(result.value as Typeface).fontDescription.familyName)
    }
}
