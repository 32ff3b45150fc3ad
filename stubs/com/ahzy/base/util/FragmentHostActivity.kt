// Stand-in for the base library's fragment host activity: it shows the fragment named by its
// intent, with the intent's extras as the fragment's arguments.
package com.ahzy.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentHostActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
    }

    companion object {
        const val FRAGMENT = "fragment_class"

        @JvmStatic
        fun intent(context: Context, fragmentClass: Class<out Fragment>, extras: Bundle = Bundle()): Intent =
            Intent(context, FragmentHostActivity::class.java).putExtras(extras).putExtra(FRAGMENT, fragmentClass.name)
    }
}
