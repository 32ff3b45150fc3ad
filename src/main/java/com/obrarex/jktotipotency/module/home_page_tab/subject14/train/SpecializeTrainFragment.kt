/*
 * Shows three practice buttons and opens ExaminationListFragment for the one tapped. initView
 * binds this page and its view model to the layout, reads CarType and SubjectType from the host
 * activity's intent, and wires the buttons. Each button first calls setButtonsBackground to reset
 * all three, then highlights itself and calls openExaminationList with tag 1, 2 or 3. carType and
 * subjectType are filled in initView before any click can forward them.
 */
package com.obrarex.jktotipotency.module.home_page_tab.subject14.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.util.FragmentNavigator
import com.obrarex.jktotipotency.R
import com.obrarex.jktotipotency.databinding.SelectClassLayoutBinding
import com.obrarex.jktotipotency.module.base.MYBaseFragment
import com.obrarex.jktotipotency.module.home_page_tab.subject14.examination.ExaminationListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 练习界面Fragment
 */
class SpecializeTrainFragment : MYBaseFragment() {
    private val viewModel: SpecializeTrainViewModel by viewModel()
    var carType = 0
    var subjectType = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (mViewBinding as SelectClassLayoutBinding).viewModel = viewModel
        (mViewBinding as SelectClassLayoutBinding).page = this
        (mViewBinding as SelectClassLayoutBinding).lifecycleOwner = viewLifecycleOwner
        mTopBar?.m("")
        // Both extras default to 1 when the intent lacks them.
        carType = requireActivity().intent.getIntExtra("CarType", 1)
        subjectType = requireActivity().intent.getIntExtra("SubjectType", 1)
        // For subject 1 the multiple-choice button is hidden, leaving only Radio and determine.
        if (subjectType == 1) {
            (mViewBinding as SelectClassLayoutBinding).multipleChoice.visibility = View.GONE
            (mViewBinding as SelectClassLayoutBinding).index.setImageResource(R.drawable.remember)
        }
        // The callback passed for the interstitial ad is empty, so nothing runs after it.
        showInterstitialAd("Specialize_train_inter_ad") {

        }
        (mViewBinding as SelectClassLayoutBinding).Radio.setOnClickListener {
            setButtonsBackground()
            (mViewBinding as SelectClassLayoutBinding).Radio.setBackgroundResource(R.drawable.click)
            openExaminationList(1)
        }
        (mViewBinding as SelectClassLayoutBinding).multipleChoice.setOnClickListener {
            setButtonsBackground()
            (mViewBinding as SelectClassLayoutBinding).multipleChoice.setBackgroundResource(R.drawable.click)
            openExaminationList(2)
        }
        (mViewBinding as SelectClassLayoutBinding).determine.setOnClickListener(DetermineClickListener(this))
    }

    /**
     * Packs the current carType and subjectType, a fixed examination_type of 8, and the chosen tag
     * into arguments, then navigates to ExaminationListFragment.
     */
    fun openExaminationList(index: Int) {
        val navigator = FragmentNavigator(this)
        navigator.putInt("license_type", carType)
        navigator.putInt("subject_type", subjectType)
        navigator.putInt("examination_type", 8)
        navigator.putInt("tag", index)
        FragmentNavigator.navTo(navigator, ExaminationListFragment::class.java)
    }

    /**
     * 设置按钮背景
     */
    fun setButtonsBackground() {
        (mViewBinding as SelectClassLayoutBinding).Radio.setBackgroundResource(R.drawable.click_false)
        (mViewBinding as SelectClassLayoutBinding).multipleChoice.setBackgroundResource(R.drawable.click_false)
        (mViewBinding as SelectClassLayoutBinding).determine.setBackgroundResource(R.drawable.click_false)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SelectClassLayoutBinding.inflate(inflater, container)

    override fun isTopBarEnabled() = false

    /**
     * Hands the Koin-provided view model to the base fragment.
     */
    override fun getViewModel(): BaseViewModel = viewModel
}
