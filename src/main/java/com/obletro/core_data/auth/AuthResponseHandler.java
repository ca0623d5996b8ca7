/*
 * Lets one Function1 class stand in for three AuthManager response callbacks, chosen by an int
 * fixed at construction.
 */
package com.obletro.core_data.auth;

import com.obletro.core_data.exercises.MessageResponse;
import com.obletro.core_data.user_data.UserObject;

import kotlin.jvm.functions.Function1;

// Kind 0 handles the updateUserInfo response, kinds 1 and 2 hand a MessageResponse to AuthManager.
public final class AuthResponseHandler implements Function1 {
    public final int kind;

    public AuthResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Each branch casts differently: kind 0 expects a UserObject and every other kind a
        // MessageResponse. Any kind other than 0 or 1, including negatives, reaches
        // handleOtherMessageResponse.
        switch (kind) {
            case 0:
                return AuthManager.updateUserInfoResponse((UserObject) o);
            case 1:
                return AuthManager.handleMessageResponse((MessageResponse) o);
            default:
                return AuthManager.handleOtherMessageResponse((MessageResponse) o);
        }
    }
}
