package com.lorvilia.mobikul.pos.utils

import android.text.Spanned

/** What spanWith sets on the target text: the span object and its flags. */
class SpannableBuilder {
    var what: Any = Any()
    var flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
}
