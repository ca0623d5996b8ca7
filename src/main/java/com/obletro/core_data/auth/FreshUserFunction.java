/*
 * Wraps an AuthManager and a User so that a refresh lambda can run as a Kotlin Function1 over a
 * UserObject.
 */
package com.obletro.core_data.auth;

import com.obletro.core_data.user_data.UserObject;
import com.obletro.core_domain.user_domain.User;

import kotlin.jvm.functions.Function1;

// Dispatches to the freshUser lambda of refreshAndReturnUser (kind 0) or of refreshUser (any other kind).
public final class FreshUserFunction implements Function1 {
    /**
     * Fixed at construction, so a given instance takes the same path on every invoke.
     */
    public final int kind;
    public final AuthManager authManager;
    public final User user;

    public FreshUserFunction(AuthManager manager, User user, int kind) {
        this.kind = kind;
        authManager = manager;
        this.user = user;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // The cast runs before the switch, so an argument that is not a UserObject throws
        // ClassCastException whatever the kind.
        UserObject object = (UserObject) o;
        switch (kind) {
            case 0:
                return AuthManager.refreshAndReturnUserFreshUser(authManager, user, object);
            default:
                return AuthManager.refreshUserFreshUser(authManager, user, object);
        }
    }
}
