/*
 * The kinds of error an empty view carries; Default is used when none of the others fits.
 */
package com.obletro.core_domain.app_ui_result

enum class AppUiErrorCode {
    Default,
    Connection,
    Maintenance,
    LicenseConflict,
}
