package support

import com.obletro.core.base.Effect

/**
 * What the support screen's view model asks its screen to do once.
 */
interface SupportEffect : Effect
