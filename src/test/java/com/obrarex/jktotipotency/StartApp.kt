package com.obrarex.jktotipotency

import android.view.View
import android.widget.Button
import com.ahzy.base.util.FragmentHostActivity
import com.obrarex.jktotipotency.databinding.SelectClassLayoutBinding
import com.obrarex.jktotipotency.module.home_page_tab.subject14.train.SpecializeTrainFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start, not one of the tests: opens the practice screen in its host activity with the
 * CarType and SubjectType given as -D properties (none given: none passed) and prints what it shows.
 * mvn -q test -Dtest=StartApp -DCarType=1 -DSubjectType=4
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val intent = FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), SpecializeTrainFragment::class.java)
        for (key in listOf("CarType", "SubjectType")) System.getProperty(key)?.let { intent.putExtra(key, it.toInt()) }
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        val binding = (activity.supportFragmentManager.fragments.single() as SpecializeTrainFragment).mViewBinding as SelectClassLayoutBinding
        println("练习 (CarType ${System.getProperty("CarType") ?: "-"}, SubjectType ${System.getProperty("SubjectType") ?: "-"})")
        println("image: " + activity.resources.getResourceEntryName(shadowOf(binding.index.drawable).createdFromResId))
        for (button: Button in listOf(binding.Radio, binding.multipleChoice, binding.determine)) {
            println("button ${button.text}: " + if (button.visibility == View.VISIBLE) "shown" else "hidden")
        }
        stopKoin()
    }
}
