package app.paymentplan

/**
 * One suspending load step of the payment plan view model.
 */
interface LoadData {
    suspend fun run(): Any?
}
