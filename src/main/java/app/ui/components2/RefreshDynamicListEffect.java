/*
 * A coroutine body that refreshes a list once it nears its end. It checks the list state against
 * the items and, if the refreshing flag is true, logs, calls onRefresh and clears the flag. create
 * rebuilds it with the same four captured values, and invoke starts it with Unit without
 * suspending.
 */
package app.ui.components2;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshDynamicListEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds a LazyListState, which PagedListPartsKt.isNearEnd reads together with items.
     */
    public final LazyListState host;
    public final List items;
    public final Function0 onRefresh;
    public final MutableState refreshing;

    public RefreshDynamicListEffect(LazyListState exerciseClickHandler, List list, Function0 function0, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.host = exerciseClickHandler;
        this.items = list;
        this.onRefresh = function0;
        this.refreshing = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshDynamicListEffect(this.host, this.items, this.onRefresh, this.refreshing, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshDynamicListEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = this.items;
        // If isNearEnd returns false, the body returns without reading or changing the refreshing
        // flag.
        if (PagedListPartsKt.isNearEnd(this.host, list)) {
            MutableState mutableState = this.refreshing;
            // onRefresh runs only while the flag is true. The flag is set to false after onRefresh
            // returns, so a later run with the same state skips the refresh until something sets
            // the flag back to true.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                // Logs under tag dev2 with the current item count; with 20 items the message is
                // "Refreshing dynamic list 20".
                Log.d("dev2", "Refreshing dynamic list " + list.size());
                this.onRefresh.invoke();
                // If onRefresh throws, this line is not reached and the flag stays true.
                mutableState.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
