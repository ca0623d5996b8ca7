/*
 * Lets a Kotlin Function2 be used where a java.util.function.BiConsumer is required, forwarding
 * both arguments to it and ignoring its result.
 */
package app.exercise.ui;

import app.callbacks.MapEntryAction;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class ConsumerAdapter implements BiConsumer {
    public final /* synthetic */ Function2 $tmp0;
    public final /* synthetic */ int r8$classId;

    public /* synthetic */ ConsumerAdapter(Function2 function2, int i) {
        this.r8$classId = i;
        this.$tmp0 = function2;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Id 0 casts the function to MapEntryAction and any other id to MapEntryVisitor before
        // calling it.
        switch (this.r8$classId) {
            case 0:
                ((MapEntryAction) this.$tmp0).invoke(obj, obj2);
                break;
            default:
                ((MapEntryVisitor) this.$tmp0).invoke(obj, obj2);
                break;
        }
    }
}
