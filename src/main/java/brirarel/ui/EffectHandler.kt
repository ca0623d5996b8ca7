package brirarel.ui

import app.navigation2.ExternalNavigator
import kotlinx.coroutines.CoroutineScope

/**
 * The exam simulator landing's effects, [kind] 0: a tapped exam opens the simulation activity of
 * its type (the type's ordinal as the "examSimulationTypeId" extra).
 */
class EffectHandler(
    private val navigator: ExternalNavigator,
    private val kind: Int,
) : (CoroutineScope, Any?) -> Unit {
    override fun invoke(scope: CoroutineScope, effect: Any?) {
        when (kind) {
            0 -> when (val examEffect = effect as BaseExamEvent) {
                is NavigateToBriraRel -> {
                    val intent = navigator.createActivityIntent("com.obletro.exam_simulator.screens.ExamSimulationActivity")
                    intent.putExtra("examSimulationTypeId", examEffect.type.ordinal)
                    navigator.startIntent(intent)
                    navigator.applyEnterTransition()
                }
                else -> throw IllegalArgumentException("No exam landing effect $examEffect")
            }
            else -> throw IllegalArgumentException("No effect handler $kind")
        }
    }
}
