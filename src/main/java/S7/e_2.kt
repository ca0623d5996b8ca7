package S7

class e_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.i_2(arity, owner, name, signature, flags), (Long, i_2?) -> i_2 {
    /**
     * id and prev are passed straight through, and the third argument is always 0.
     */
    override fun invoke(id: Long, prev: i_2?): i_2 {
        // static read; initializes h_2 if needed
        h_2.a
        return i_2(id, prev, 0)
    }

    /**
     * This is the single shared instance. Its arity of 2 matches invoke(id, prev).
     */
    companion object {
        @JvmField
        val a = e_2(
            2,
            h_2::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
