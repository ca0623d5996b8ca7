package exercises

import com.obletro.core.base.Action

/**
 * Common supertype of the listening exercises list's actions; adds nothing to Action.
 */
abstract class TipsViewModel : Action
