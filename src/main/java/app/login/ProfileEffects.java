/*
 * The sign-in screen's analytics effect, a shared constant without fields of its own.
 */
package app.login;

import com.obletro.core.base.Effect;

public final class ProfileEffects implements Effect {
    public static final ProfileEffects analyticsEffect = new ProfileEffects();
}
