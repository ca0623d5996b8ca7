/*
 * Wraps a navigation callback so that a caller holding only a string lambda can trigger it:
 * invoking an instance passes the string together with the stored entity to
 * actions.navigationAction.
 */
package shorts.ui.exercise

import com.obletro.shorts.components.ReelActions
import com.obletro.shorts_domain.ReelExerciseEntity

/**
 * Implementing (String) -> Unit lets an instance be handed over wherever such a lambda is
 * expected; actions, entity and actionIndex are fixed at construction.
 */
class ReelActionCallback(
    private val actions: ReelActions,
    private val entity: ReelExerciseEntity,
    private val actionIndex: Int,
) : (String) -> Unit {
    /**
     * The incoming string is forwarded unchanged as the second argument, after entity.
     */
    override fun invoke(it: String) {
        // Every actionIndex, including values outside 0..17, makes the same call: the string goes
        // to actions.navigationAction with entity, so the index never changes the outcome.
        when (actionIndex) {
            0 -> actions.navigationAction.invoke(entity, it)
            1 -> actions.navigationAction.invoke(entity, it)
            2 -> actions.navigationAction.invoke(entity, it)
            3 -> actions.navigationAction.invoke(entity, it)
            4 -> actions.navigationAction.invoke(entity, it)
            5 -> actions.navigationAction.invoke(entity, it)
            6 -> actions.navigationAction.invoke(entity, it)
            7 -> actions.navigationAction.invoke(entity, it)
            8 -> actions.navigationAction.invoke(entity, it)
            9 -> actions.navigationAction.invoke(entity, it)
            10 -> actions.navigationAction.invoke(entity, it)
            11 -> actions.navigationAction.invoke(entity, it)
            12 -> actions.navigationAction.invoke(entity, it)
            13 -> actions.navigationAction.invoke(entity, it)
            14 -> actions.navigationAction.invoke(entity, it)
            15 -> actions.navigationAction.invoke(entity, it)
            16 -> actions.navigationAction.invoke(entity, it)
            17 -> actions.navigationAction.invoke(entity, it)
            else -> actions.navigationAction.invoke(entity, it)
        }
    }
}
