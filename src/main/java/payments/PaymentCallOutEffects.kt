package payments

import com.obletro.core.base.Effect

/** Close the payment call-out. */
object CloseClicked : Effect

/** Write to the app's contact e-mail. */
object HelpClicked : Effect

/** Open the app's website. */
object CEFRHelpClicked : Effect

/** Ask the store again for the purchases the user owns. */
object RestorePurchases : Effect
