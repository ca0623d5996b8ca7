package app.settings;

import android.content.SharedPreferences;

/**
 * Holds the resumption state of ThemeRepository.setDarkMode: a SharedPreferences editor, a label
 * and the last result.
 */
public final class PrefsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SharedPreferences.Editor editor;
    public int i;
    public Object result;
    public final ThemeRepository thiz;

    public PrefsContinuation(ThemeRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.thiz = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the suspend function it is being resumed
        this.i |= -2147483648;
        // Resumption always re-enters setDarkMode with false and this continuation, whatever value
        // was first passed.
        return this.thiz.setDarkMode(false, this);
    }
}
