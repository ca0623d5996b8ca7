/*
 * Has the same shape and behaviour as e_2. It is a reusable reference, named as
 * SemaphoreKt.createSegment with arity 2, whose companion instance a turns an id and a previous
 * SemaphoreSegment into a fresh SemaphoreSegment with pointer count 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package S7

import kotlinx.coroutines.sync.SemaphoreSegment

class f(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, SemaphoreSegment?) -> Any? {
    /**
     * SemaphoreKt is loaded and initialized first through Class.forName, and then the segment is
     * built.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        // static read; initializes SemaphoreKt if needed
        Class.forName("kotlinx.coroutines.sync.SemaphoreKt")
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        @JvmField
        val a = f(
            2,
            Class.forName("kotlinx.coroutines.sync.SemaphoreKt"),
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
