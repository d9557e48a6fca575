/*
 * Callback a dialog uses to report confirm, forgotten-password and cancel actions.
 */
package com.lorvilia.mobikul.pos.customviews;

public interface ActionCallback {
    void onOkay(Object response);
    void onForgotPassword(Object response);
    void onCancel(Object response);
}
