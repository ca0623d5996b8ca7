/*
 * Copies each User that a flow emits into a Compose MutableState, so composables reading it see
 * the latest user. The variant number picks a switch branch, but all six branches do the same
 * write.
 */
package app.selratro;

import androidx.compose.runtime.MutableState;

import com.obletro.core_domain.user_domain.User;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;


public final class UserStateCollector implements FlowCollector {
    /**
     * Any int works. Cases 0 to 4 and the default branch are identical.
     */
    public final int variant;
    public final MutableState<User> userState;

    public UserStateCollector(int variant, MutableState mutableState) {
        this.variant = variant;
        this.userState = mutableState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                this.userState.setValue((User) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.userState.setValue((User) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.userState.setValue((User) obj);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.userState.setValue((User) obj);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.userState.setValue((User) obj);
                return kotlin.Unit.INSTANCE;
            default:
                this.userState.setValue((User) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
