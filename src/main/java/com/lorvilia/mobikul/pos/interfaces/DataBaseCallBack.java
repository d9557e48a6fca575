/*
 * Callback reporting a database operation's result and message, or a failure code.
 */
package com.lorvilia.mobikul.pos.interfaces;

public interface DataBaseCallBack {
    void onSuccess(Object result, String msg);

    void onFailure(int code, String msg);
}
