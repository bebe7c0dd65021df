/*
 * Packs many separate one-argument callbacks into one function class: each instance holds a branch
 * number and up to two captured values, and invoke runs the body for that number. Branches 0 to 24
 * cast the captures and the argument and pass them to a static helper on another class, returning
 * the helper's result. Branches 25 to 28 run short bodies inline: one value sent to two receivers,
 * a shutdown cause recorded under a lock, or a callback registered and then wrapped with its host.
 * The last branch resolves a font request by narrowing the family's fonts by style and weight,
 * checking a lock-guarded cache, loading on a miss, and falling back to platform typefaces.
 */
package com.stripe.android.paymentelement.confirmation.intent

import A.S_2

import P0.D_2

import P5.y_2

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.F_2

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
import com.stripe.android.payments.core.injection.NextActionHandlerModule
import com.stripe.android.paymentsheet.FormHelper
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel
import com.stripe.android.paymentsheet.databinding.StripeFragmentPrimaryButtonContainerBinding
import com.stripe.android.paymentsheet.forms.FormFieldValues
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncher
import com.stripe.android.ui.core.cardscan.CardScanStripeLauncher
import com.stripe.android.ui.core.elements.SaveForFutureUseController
import com.stripe.android.ui.core.elements.SaveForFutureUseElementUIKt
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElementUIKt
import com.stripe.android.uicore.elements.DropdownFieldUIKt
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.PhoneNumberElementUIKt
import com.stripe.android.uicore.elements.SameAsShippingController
import com.stripe.android.uicore.elements.SameAsShippingElementUIKt
import com.stripe.android.uicore.elements.TextFieldController
import com.stripe.android.uicore.elements.TextFieldUIKt
import com.stripe.android.uicore.navigation.KeyboardControllerKt
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.hcaptcha.HCaptcha
import com.stripe.hcaptcha.config.HCaptchaConfig

import d0.B0_2
import d0.I_2
import d0.a0_2
import d0.e1_2
import d0.v0_2

import f.f_2

import g1.G_2
import g1.d_2
import g1.l_2
import g1.m
import g1.t
import g1.v_2

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import l8.B_2
import l8.z_2

import w0.E_2

// Shared function object for several lambdas; `arity` selects which captured body runs.
class c_2(
    @JvmField val arity: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : (Any?) -> Any? {
    /**
     * The casts to (Any?) -> Any? in branches 12, 13 and the else branch, and to Ref.ObjectRef<Any?>
     * in branch 9, are unchecked, because type arguments are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // arity is fixed at construction, so one instance always takes the same branch. Any value
        // above 28, or a negative one, goes to the else branch, where the casts fail unless the
        // captures happen to fit.
        return when (arity) {
            // Branches 0 to 24 only cast and forward: primary and secondary become the helper's
            // first two arguments and p1 its third. A capture or argument of the wrong type, or a
            // null p1 cast to a non-null type, fails at the cast before the helper runs.
            0 -> IntentFirstConfirmationInterceptor.b(
                primary as PaymentMethodConfirmationOption.Saved,
                secondary as IntentFirstConfirmationInterceptor,
                p1 as ConfirmStripeIntentParamsFactory
            )
            1 -> IntentFirstConfirmationInterceptor.a(
                primary as PaymentMethodConfirmationOption.New,
                secondary as IntentFirstConfirmationInterceptor,
                p1 as ConfirmStripeIntentParamsFactory
            )
            // Branches 2 and 3 both capture a DefaultEmbeddedContentHelper first and take a String
            // argument; only the second capture differs, metadata in one and a FormHelper in the
            // other.
            2 -> DefaultEmbeddedContentHelper.g(
                primary as DefaultEmbeddedContentHelper,
                secondary as PaymentMethodMetadata,
                p1 as String
            )
            3 -> DefaultEmbeddedContentHelper.j(
                primary as DefaultEmbeddedContentHelper,
                secondary as FormHelper,
                p1 as String
            )
            4 -> CollectBankAccountViewModel.b(
                primary as CollectBankAccountViewModel,
                secondary as FinancialConnectionsSheetInstantDebitsResult.Completed,
                p1 as StripeIntent
            )
            // The ChallengeResult argument comes from the caller; the activity and the second
            // capture were bound when the instance was created.
            5 -> Stripe3ds2TransactionActivity.p(
                primary as Stripe3ds2TransactionActivity,
                secondary as y_2,
                p1 as ChallengeResult
            )
            6 -> NextActionHandlerModule.b(
                primary as i7.a_2,
                secondary as DefaultReturnUrl,
                p1 as AuthActivityStarterHost
            )
            7 -> InputAddressScreenKt.a(
                primary as InputAddressViewModel,
                secondary as e1_2,
                p1 as Boolean
            )
            8 -> PollingScreenKt.g(
                primary as PollingViewModel,
                secondary as F_2,
                p1 as I_2
            )
            // Ref.ObjectRef is a shared mutable cell. The helper can read or replace its element,
            // and every other holder of the same ref sees the change.
            9 -> QrCodeWebViewKt.e(
                primary as Ref.ObjectRef<Any?>,
                secondary as e1_2,
                p1 as StripePaymentAuthWebViewActivityBinding
            )
            10 -> AddPaymentMethodKt.e(
                primary as AddPaymentMethodInteractor,
                secondary as e1_2,
                p1 as FormFieldValues
            )
            11 -> PaymentSheetScreenKt.e(
                primary as a0_2,
                secondary as e1_2,
                p1 as StripeFragmentPrimaryButtonContainerBinding
            )
            // In branches 12 and 13, secondary is itself a function value. It is passed on
            // unchanged, so the launcher helper receives the callback it should feed.
            12 -> CardScanGoogleLauncher.a(
                primary as CardScanGoogleLauncher,
                secondary as (Any?) -> Any?,
                p1 as i.a_2
            )
            13 -> CardScanStripeLauncher.a(
                primary as CardScanStripeLauncher,
                secondary as (Any?) -> Any?,
                p1 as Pair<*, *>
            )
            14 -> SaveForFutureUseElementUIKt.b(
                primary as SaveForFutureUseController,
                secondary as e1_2,
                p1 as Boolean
            )
            15 -> SetAsDefaultPaymentMethodElementUIKt.b(
                primary as SetAsDefaultPaymentMethodController,
                secondary as e1_2,
                p1 as Boolean
            )
            // Both captures are Ref cells, so the values the helper writes into them stay visible
            // to other code sharing the same IntRef and FloatRef.
            16 -> DropdownFieldUIKt.p(
                primary as Ref.IntRef,
                secondary as Ref.FloatRef,
                p1 as D_2
            )
            17 -> PhoneNumberElementUIKt.c(
                primary as z_2,
                secondary as L.a_2,
                p1 as E_2
            )
            18 -> PhoneNumberElementUIKt.g(
                primary as PhoneNumberController,
                secondary as a0_2,
                p1 as E_2
            )
            19 -> SameAsShippingElementUIKt.a(
                primary as SameAsShippingController,
                secondary as e1_2,
                p1 as Boolean
            )
            20 -> TextFieldUIKt.d(
                primary as a0_2,
                secondary as TextFieldController,
                p1 as E_2
            )
            21 -> KeyboardControllerKt.a(
                primary as View,
                secondary as a0_2,
                p1 as I_2
            )
            22 -> CountryTextInputLayout.v(
                primary as Context,
                secondary as CountryTextInputLayout,
                p1 as ViewGroup
            )
            23 -> CountryTextInputLayout.w(
                primary as CountryTextInputLayout,
                secondary as String,
                p1 as Country
            )
            24 -> HCaptcha.d(
                primary as HCaptcha,
                secondary as HCaptchaConfig,
                p1 as String
            )
            // The same argument goes first to primary and then to secondary. secondary may be
            // null, and in that case only the first call happens. The branch returns Unit whatever
            // the calls return.
            25 -> {
                (primary as d0.y_2).A(p1)
                (secondary as x.I_2?)?.a(p1)
                Unit
            }
            26 -> {
                val owner = primary as B0_2
                // cause is nullable and is stored as given, so a null cause clears owner.e while
                // still going through the ShutDown step.
                val cause = secondary as Throwable?
                val error = p1 as Throwable?
                synchronized(owner.c) {
                    // A non-cancellation error is attached to the shutdown cause.
                    if (cause != null && error != null && error !is CancellationException) {
                        cause.addSuppressed(error)
                    }
                    // The cause is assigned before owner.u.j receives v0_2.ShutDown, and both
                    // happen under the lock on owner.c, so code that takes the same lock sees them
                    // together.
                    owner.e = cause
                    owner.u.j(null, v0_2.ShutDown)
                }
                Unit
            }
            27 -> {
                // The callback is registered with host before the S_2 is built. The returned S_2
                // carries the same host and callback, so the caller gets a value tied to exactly
                // that pair.
                val host = primary as g.b_2
                val callback = secondary as f_2
                host.a(callback)
                S_2(10, host, callback)
            }
            28 -> {
                // This is the same pattern as branch 27, but with a different callback type and a
                // different first argument to S_2.
                val host = primary as g.b_2
                val callback = secondary as f.j_2
                host.a(callback)
                S_2(11, host, callback)
            }
            else -> {
                // Resolves a font request from the family's fonts (cached when possible),
                // falling back to a platform typeface.
                val resolver = primary as g1.j_2
                val request = secondary as g1.D_2
                val onAsyncLoad = p1 as (Any?) -> Any?
                val adapter = resolver.d
                val loader = resolver.a
                val fallback = resolver.f
                val fontFamily = request.a
                var result: Any?
                if (fontFamily !is l_2) {
                    result = null
                } else {
                    var fonts: List<*> = fontFamily.s
                    val weight = request.b
                    val style = request.c
                    // The first pass keeps only fonts whose weight and style both equal the
                    // request. Several fonts can match, but only the first one is used later.
                    var matched = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        // An exact match needs the font's weight and style to equal the requested
                        // ones.
                        if ((font as g1.A_2).b == weight && font.c == style) {
                            matched.add(font)
                        }
                    }
                    // The fallback first narrows by style alone. If no font has the requested
                    // style, the full list is kept, so style never empties the candidates on its
                    // own.
                    if (matched.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            if ((font as g1.A_2).c == style) {
                                sameStyle.add(font)
                            }
                        }
                        if (sameStyle.isNotEmpty()) {
                            fonts = sameStyle
                        }
                        val weightValue = weight.q
                        // In this branch the nearest lower value wins. Example: if the candidates'
                        // q values were 100, 400 and 700 and weightValue were 500, below ends at
                        // 400 and above at 700, so best is 400. above is used only when nothing is
                        // lower.
                        if (weight.a(t.r) < 0) {
                            var below: t? = null
                            var above: t? = null
                            for (index in 0 until fonts.size) {
                                val candidate = (fonts[index] as g1.A_2).b
                                // A candidate equal to the requested value ends the scan with
                                // below and above both set to it. Otherwise below keeps the
                                // largest lower q and above the smallest higher q.
                                if (candidate.q.compareTo(weightValue) < 0) {
                                    if (below == null || candidate.q.compareTo(below.q) > 0) {
                                        below = candidate
                                    }
                                } else {
                                    if (candidate.q.compareTo(weightValue) <= 0) {
                                        below = candidate
                                        above = candidate
                                        break
                                    }
                                    if (above == null || candidate.q.compareTo(above.q) < 0) {
                                        above = candidate
                                    }
                                }
                            }
                            // With an empty font list best stays null, nothing matches, and the
                            // request falls through to the fallback.
                            val best = below ?: above
                            // The match is by equality on b, so every font that shares the chosen
                            // value is kept. Only the style-narrowed list is searched here.
                            matched = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if ((font as g1.A_2).b == best) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val upperBound = t.s
                            // When weight.a(upperBound) is positive, the nearest higher value is
                            // preferred instead. With the same 100, 400, 700 and a request of 500,
                            // best would be 700, and 400 only if nothing were higher.
                            if (weight.a(upperBound) > 0) {
                                var below: t? = null
                                var above: t? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as g1.A_2).b
                                    if (candidate.q.compareTo(weightValue) < 0) {
                                        if (below == null || candidate.q.compareTo(below.q) > 0) {
                                            below = candidate
                                        }
                                    } else {
                                        if (candidate.q.compareTo(weightValue) <= 0) {
                                            below = candidate
                                            above = candidate
                                            break
                                        }
                                        if (above == null || candidate.q.compareTo(above.q) < 0) {
                                            above = candidate
                                        }
                                    }
                                }
                                val best = above ?: below
                                matched = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as g1.A_2).b == best) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // In the middle range, the first scan only considers candidates
                                // whose q does not exceed upperBound.q. Among those it prefers the
                                // nearest value at or above the request, then the nearest below.
                                var below: t? = null
                                var above: t? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as g1.A_2).b
                                    if (candidate.q.compareTo(upperBound.q) <= 0) {
                                        if (candidate.q.compareTo(weightValue) < 0) {
                                            if (below == null || candidate.q.compareTo(below.q) > 0) {
                                                below = candidate
                                            }
                                        } else {
                                            if (candidate.q.compareTo(weightValue) <= 0) {
                                                below = candidate
                                                above = candidate
                                                break
                                            }
                                            if (above == null || candidate.q.compareTo(above.q) < 0) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                val best = above ?: below
                                matched = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as g1.A_2).b == best) {
                                        matched.add(font)
                                    }
                                }
                                // matched is empty here only when no candidate is at or below
                                // upperBound.q. The second scan then looks only at candidates at
                                // or above t.s.q, again preferring the nearest higher value.
                                if (matched.isEmpty()) {
                                    var lower: t? = null
                                    var higher: t? = null
                                    for (index in 0 until fonts.size) {
                                        val candidate = (fonts[index] as g1.A_2).b
                                        if (candidate.q.compareTo(t.s.q) >= 0) {
                                            if (candidate.q.compareTo(weightValue) < 0) {
                                                if (lower == null || candidate.q.compareTo(lower.q) > 0) {
                                                    lower = candidate
                                                }
                                            } else {
                                                if (candidate.q.compareTo(weightValue) <= 0) {
                                                    lower = candidate
                                                    higher = candidate
                                                    break
                                                }
                                                if (higher == null || candidate.q.compareTo(higher.q) < 0) {
                                                    higher = candidate
                                                }
                                            }
                                        }
                                    }
                                    val closest = higher ?: lower
                                    matched = ArrayList(fonts.size)
                                    for (index in 0 until fonts.size) {
                                        val font = fonts[index]
                                        if ((font as g1.A_2).b == closest) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val cache = adapter.a
                    val loadResult: Pair<List<*>?, Any?>
                    // Only the first matched font is looked up and loaded. The rest of the list
                    // does not affect the result.
                    if (matched.size > 0) {
                        val font = matched[0] as g1.A_2
                        var loaded: Any? = null
                        var cached = false
                        // Both lookups run under cache.t. The r lookup comes first, and s is
                        // consulted only when r has no entry for the key.
                        synchronized(cache.t) {
                            val key = g1.e_2(font)
                            var entry = cache.r.f(key) as d_2?
                            if (entry == null) {
                                entry = cache.s.g(key) as d_2?
                            }
                            // A hit in either place counts as cached, even when the entry holds
                            // null. In that case loaded stays null and the typeface comes from the
                            // fallback below.
                            if (entry != null) {
                                loaded = entry.a
                                cached = true
                            }
                        }
                        // The loader runs outside the lock, so the lock is held only while the
                        // cache is read or written. The key is rebuilt from the same font for the
                        // store.
                        if (!cached) {
                            loaded = try {
                                loader.b(font)
                            } catch (e: Exception) {
                                fallback.invoke(request)
                            }
                            val key = g1.e_2(font)
                            synchronized(cache.t) {
                                // A null load is recorded in s as an empty entry. The next lookup
                                // hits it and goes straight to the fallback without calling
                                // loader again.
                                if (loaded == null) {
                                    cache.s.m(key, d_2(null))
                                } else {
                                    cache.r.j(key, d_2(loaded))
                                }
                            }
                        }
                        // If the loader returned null, the fallback supplies the typeface here,
                        // and the null entry written to s above still stands.
                        val typeface = loaded ?: fallback.invoke(request)
                        // The styled value is built from the request's d, the chosen typeface and
                        // matched font, and the requested weight and style. It is not the raw
                        // loaded value.
                        val styled = com.facebook.imagepipeline.nativecode.b_2.K(request.d, typeface, font, request.b, request.c)
                        loadResult = Pair(null, styled)
                    } else {
                        // When no font survives matching, the fallback typeface is used directly,
                        // with no cache lookup or store.
                        loadResult = Pair(null, fallback.invoke(request))
                    }
                    val pending = loadResult.first
                    val first = loadResult.second
                    if (pending == null) {
                        result = G_2(first, true)
                    } else {
                        val asyncLoad = g1.c_2(pending, first, request, cache, onAsyncLoad, loader)
                        B_2.v(adapter.b, null, m(asyncLoad, null), 1)
                        result = g1.F_2(asyncLoad)
                    }
                }
                // The platform path runs only when the family was not an l_2. Its result is chosen
                // by the family's runtime type.
                if (result == null) {
                    val platformResolver = resolver.e
                    val family = request.a
                    val typefaceLoader = platformResolver.r
                    val style = request.c
                    val weight = request.b
                    val platformResult: G_2?
                    if (family == null || family is g1.f_2) {
                        val typeface: Typeface = typefaceLoader.h(weight, style)
                        platformResult = G_2(typeface, true)
                    } else if (family is v_2) {
                        val typeface: Typeface = typefaceLoader.g(family, weight, style)
                        platformResult = G_2(typeface, true)
                    } else if (family is g1.w_2) {
                        // A g1.w_2 family already holds its typeface. The cast of family.s.q
                        // throws ClassCastException if that value is not a Typeface.
                        val typeface = family.s.q as Typeface
                        platformResult = G_2(typeface, true)
                    } else {
                        platformResult = null
                    }
                    if (platformResult == null) {
                        // Any other family type leaves platformResult null and ends here with
                        // IllegalStateException, so this branch never returns null.
                        throw IllegalStateException("Could not load font")
                    }
                    result = platformResult
                }
                result
            }
        }
    }
}
