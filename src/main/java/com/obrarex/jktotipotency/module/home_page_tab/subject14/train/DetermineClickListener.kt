/*
 * Handles taps on the fragment's determine button the same way the inline Radio and multipleChoice
 * handlers do. It clears every highlight, highlights determine, and opens the list with tag 3.
 */
package com.obrarex.jktotipotency.module.home_page_tab.subject14.train

import android.view.View
import com.obrarex.jktotipotency.R
import com.obrarex.jktotipotency.databinding.SelectClassLayoutBinding

class DetermineClickListener(private val fragment: SpecializeTrainFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.apply {
            setButtonsBackground()
            (mViewBinding as SelectClassLayoutBinding).determine.setBackgroundResource(R.drawable.click)
            openExaminationList(3)
        }
    }
}
