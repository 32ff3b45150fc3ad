// Stand-in for the base library's fragment navigator: it collects the arguments and starts
// FragmentHostActivity with the fragment's class name and those arguments as extras.
package com.ahzy.base.util

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentNavigator(private val fragment: Fragment) {
    private val bundle = Bundle()

    fun putInt(key: String, value: Int) = bundle.putInt(key, value)

    companion object {
        @JvmStatic
        fun navTo(navigator: FragmentNavigator, fragmentClass: Class<out Fragment>) = navigator.fragment.startActivity(
            FragmentHostActivity.intent(navigator.fragment.requireContext(), fragmentClass, navigator.bundle)
        )
    }
}
