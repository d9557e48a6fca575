/*
 * A success step that ignores its argument and always returns an empty string.
 */
package com.lorvilia.mobikul.pos.db

object GetExpenseOnSuccess: (String) -> Any {
    override fun invoke(p1: String): Any
    {
        return ""
    }
}
