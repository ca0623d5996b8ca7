/*
 * Internal PaymentAction carrying one PaymentTab; equality compares only that tab.
 */
package app.payments

internal data class OnTabSelected(
    val tab: PaymentTab
): PaymentAction()
