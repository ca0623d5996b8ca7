/*
 * One function object serves two callers, picked by kind through the two public constructors. One
 * is a keyboard action that drops focus, hides the keyboard and stores the captured text; the
 * other is a reducer that returns an updated copy of a PaymentPlanState. Both share six untyped
 * fields, which each branch casts back to the types its constructor put there.
 */
package app.ui.components2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.obletro.core_domain.app_products.AppProduct
import com.obletro.core_domain.user_domain.User
import app.paymentplan.PaymentPlanState
import app.paymentplan.PaymentPlanViewModel
import app.paymentplan.PurchaseObject
import app.payments.AppProductSuccess

class UserActionLambda private constructor(
    private val kind: Int, // 0 = keyboard action of a text field, 1 = payment plan state update
    private val flag: Boolean, // Kind 0: keep the text untrimmed  Kind 1: isPurchase
    val focusManagerOrUser: Any?, // Kind 0: FocusManager  Kind 1: User or null
    private val keyboardControllerOrProducts: Any?, // Kind 0: Keyboard controller  Kind 1: PaymentPlanViewModel
    private val textOrProductId: Any?, // Kind 0: text string  Kind 1: PurchaseObject or null
    private val stateOrUser: Any? // Kind 0: mutableStateOf  Kind 1: User
) : (Any?) -> Any? {

    constructor(
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController?,
        keepUntrimmed: Boolean,
        text: String,
        textState: MutableState<String>,
    ) : this(0, keepUntrimmed, focusManager, keyboardController, text, textState)

    constructor(
        user: User?,
        viewModel: PaymentPlanViewModel,
        purchase: PurchaseObject?,
        currentUser: User,
        isPurchase: Boolean,
    ) : this(1, isPurchase, user, viewModel, purchase, currentUser)

    /**
     * Only the constructors set kind, to 0 or 1, and anything but 0 takes the payment branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The cast throws ClassCastException for any other argument, before focus is touched.
            p1 as KeyboardActionScope
            (focusManagerOrUser as FocusManager).clearFocus(force = true)
            (keyboardControllerOrProducts as SoftwareKeyboardController?)?.hide()
            val input = textOrProductId as String
            @Suppress("UNCHECKED_CAST") val state = stateOrUser as MutableState<String>
            // The stored text is the one captured at construction, not read from the argument.
            // With flag false, "  ab " becomes "ab".
            val value = if (flag) input else input.trim()
            state.value = value
            Unit
        }
        else -> {
            val state = p1 as PaymentPlanState
            val user = focusManagerOrUser as User?
            val fetchFailed = if (user?.isPro == true) false else state.fetchingProductsFailed
            val purchasedProduct = if (user?.isPro == true) {
                val productId = (textOrProductId as PurchaseObject?)?.productId
                if (productId != null) {
                    // An id unknown to getAppProductFromId yields a null result, just like a
                    // missing purchase.
                    AppProduct.getAppProductFromId(productId)?.let { AppProductSuccess(appProduct = it) }
                } else {
                    null
                }
            } else {
                null
            }
            // The user comes from stateOrUser, not focusManagerOrUser. paymentsAvailable takes
            // isPurchase, and both progress flags are cleared.
            state.copy(
                user = stateOrUser as User,
                paymentsAvailable = flag,
                isFetchingData = false,
                isProcessing = false,
                paymentResult = purchasedProduct,
                fetchingProductsFailed = fetchFailed,
            )
        }
    }
}
