package com.lorvilia.mobikul.pos.activity

/** The sales screen: home (products), orders, hold carts and More. */
open class MainActivity : BaseActivity() {

    /** Font scales the app offers; the chosen one is kept in AppSharedPref. */
    enum class FontSize(val scale: Float) {
        SMALL(0.85f), DEFAULT(1.0f), LARGE(1.15f), EXTRA_LARGE(1.3f)
    }
}
