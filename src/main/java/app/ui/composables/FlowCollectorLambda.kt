package app.ui.composables

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FlowCollectorLambda(
    private val action: suspend (value: Any?) -> Unit,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    /**
     * The action runs inside emit, so the flow waits for it to return before producing the next
     * value.
     */
    override suspend fun emit(value: Any?) {
        action.invoke(value)
    }
}

// Collects the flow in this scope, handing every value to the action.
suspend fun CoroutineScope.collectFlow(flow: Flow<Any?>, action: suspend (value: Any?) -> Unit) {
    flow.collect(FlowCollectorLambda(action, this))
}
