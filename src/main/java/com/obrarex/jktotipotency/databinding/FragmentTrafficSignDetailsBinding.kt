/*
 * Inflates the traffic-sign details layout unattached and exposes its list view, which
 * TrafficSignDetailsFragment fills with sign titles.
 */
package com.obrarex.jktotipotency.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.viewbinding.ViewBinding
import com.obrarex.jktotipotency.R

/** The binding of res/layout/fragment_traffic_sign_details.xml. */
class FragmentTrafficSignDetailsBinding private constructor(override val root: View) : ViewBinding {
    /**
     * Looked up once at construction, so the layout must contain signList.
     */
    val signList: ListView = root.findViewById(R.id.signList)

    companion object {
        // Passes false for attachToRoot, because MYBaseFragment places the root itself, possibly
        // below a title bar.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            FragmentTrafficSignDetailsBinding(inflater.inflate(R.layout.fragment_traffic_sign_details, parent, false))
    }
}
