package reference

import brirarel.ui.ExamSimulationViewModel
import com.obletro.core.base.Action
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a one-argument method, as the lowered screens build it. The one [kind] they
 * build, 4, is the exam simulation's action entry: the action goes to the view model's `onEvent`.
 */
class MapperFunctionReference(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(action: Any?): Any? = (boundReceiver as ExamSimulationViewModel).onEvent(action as Action)
}
