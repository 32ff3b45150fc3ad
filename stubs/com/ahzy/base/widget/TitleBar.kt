// Stand-in for the base library's title-bar widget: one line of text that m(title) sets.
package com.ahzy.base.widget

import android.content.Context
import android.widget.TextView

class TitleBar(context: Context) : TextView(context) {
    fun m(title: String) {
        text = title
    }
}
