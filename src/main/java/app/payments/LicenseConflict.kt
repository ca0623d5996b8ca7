package app.payments

/**
 * Why the payment call-out shows its licence content instead of the plans (null: no conflict).
 */
sealed class LicenseConflict

/** A licence was activated on this account; [license] names it in the thank-you dialog. */
class LicenseActivated(val license: License) : LicenseConflict() {
    class License(val licenseWord: String)
}

/** The store's purchase belongs to another account (the server answered 409). */
object LicenseError : LicenseConflict()
