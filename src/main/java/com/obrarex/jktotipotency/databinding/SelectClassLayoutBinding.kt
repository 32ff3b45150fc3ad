/*
 * Inflates the practice-type layout and keeps its three practice buttons and its picture as fields
 * for SpecializeTrainFragment and its tests. The view model, page and lifecycle owner are plain
 * fields set from outside.
 */
package com.obrarex.jktotipotency.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.obrarex.jktotipotency.R
import com.obrarex.jktotipotency.module.home_page_tab.subject14.train.SpecializeTrainFragment
import com.obrarex.jktotipotency.module.home_page_tab.subject14.train.SpecializeTrainViewModel

/** The binding of res/layout/select_class_layout.xml, as the data binding compiler gives it. */
class SelectClassLayoutBinding private constructor(override val root: View) : ViewBinding {
    /**
     * The three buttons, in this order, are the ones the tests expect to open the question list
     * with tags 1, 2 and 3.
     */
    val Radio: Button = root.findViewById(R.id.Radio)
    val multipleChoice: Button = root.findViewById(R.id.multipleChoice)
    val determine: Button = root.findViewById(R.id.determine)
    /**
     * The tests tell the shown picture apart by the drawable resource it was created from.
     */
    val index: ImageView = root.findViewById(R.id.index)
    /**
     * Plain properties: assigning any of these three updates no view in this class.
     */
    var viewModel: SpecializeTrainViewModel? = null
    var page: SpecializeTrainFragment? = null
    var lifecycleOwner: LifecycleOwner? = null

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            SelectClassLayoutBinding(inflater.inflate(R.layout.select_class_layout, parent, false))
    }
}
