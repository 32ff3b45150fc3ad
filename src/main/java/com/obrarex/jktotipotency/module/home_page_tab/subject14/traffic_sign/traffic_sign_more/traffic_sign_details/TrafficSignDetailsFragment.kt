/*
 * Shows the title of the selected sign group in the top bar and lists that group's sign titles.
 * The view model is built by Koin from this fragment's arguments. initView first observes the view
 * model's items and then launches a coroutine that runs LoadIdentificationItems and stores its
 * result in items, which triggers the observer to rebuild the list adapter.
 */
package com.obrarex.jktotipotency.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.obrarex.jktotipotency.databinding.FragmentTrafficSignDetailsBinding
import com.obrarex.jktotipotency.module.base.MYBaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Lists the signs of the group whose title the arguments give. */
class TrafficSignDetailsFragment : MYBaseFragment() {
    /**
     * The delegate is lazy, so the arguments are read on first access in initView.
     * requireArguments throws if the fragment has no arguments.
     */
    private val detailsViewModel: TrafficSignDetailsViewModel by viewModel(parameters = { parametersOf(requireArguments()) })

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTrafficSignDetailsBinding.inflate(inflater, container)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // A missing title argument shows an empty title. Without a top bar this line does nothing.
        mTopBar?.m(detailsViewModel.selectedTitle.orEmpty())
        val signList = (mViewBinding as FragmentTrafficSignDetailsBinding).signList
        // The observer is bound to the view's lifecycle, so it stops with the view. Each emission
        // replaces the adapter with one built from the item titles.
        detailsViewModel.items.observe(viewLifecycleOwner) { items ->
            signList.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, items.map { it.title })
        }
        // lifecycleScope runs on the main thread, so assigning value directly is allowed here, and
        // the job is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            detailsViewModel.items.value = LoadIdentificationItems(this@TrafficSignDetailsFragment)()
        }
    }

    /**
     * Hands the base class the same instance this screen uses.
     */
    override fun getViewModel() = detailsViewModel
}
