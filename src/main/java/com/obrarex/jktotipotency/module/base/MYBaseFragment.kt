/*
 * Builds each screen's view from the binding the subclass supplies. onCreateView stores that
 * binding in mViewBinding and, when the top bar is enabled, puts its root in a vertical
 * LinearLayout below a new TitleBar kept in mTopBar. onViewCreated then calls initView, so by the
 * time a subclass runs initView both fields are already set. showInterstitialAd passes the host
 * activity to InterstitialAdHelper.
 */
package com.obrarex.jktotipotency.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ahzy.base.ad.InterstitialAdHelper
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.widget.TitleBar

/**
 * A screen: its binding makes the view, under a title bar when isTopBarEnabled(), and initView runs
 * once that view exists.
 */
abstract class MYBaseFragment : Fragment() {
    /**
     * Set in every onCreateView and not cleared in this class. Subclasses cast it to their own
     * binding type.
     */
    var mViewBinding: ViewBinding? = null
    /**
     * Stays null when isTopBarEnabled() returns false, which is why subclasses use safe calls on
     * it.
     */
    var mTopBar: TitleBar? = null

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun getViewModel(): BaseViewModel

    open fun isTopBarEnabled() = true

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored before the top-bar check, so mViewBinding is set in both branches.
        val content = createViewBinding(inflater, container).also { mViewBinding = it }.root
        if (!isTopBarEnabled()) return content
        mTopBar = TitleBar(inflater.context)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(mTopBar)
            addView(content)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, once the view returned by onCreateView is attached to this fragment.
        initView(view, savedInstanceState)
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    fun showInterstitialAd(key: String, onClose: () -> Unit) =
        InterstitialAdHelper.show(requireActivity(), key, onClose)
}
