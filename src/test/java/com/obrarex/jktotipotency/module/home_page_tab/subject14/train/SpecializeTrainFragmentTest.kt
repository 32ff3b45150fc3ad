/*
 * Opens SpecializeTrainFragment in FragmentHostActivity with CarType and SubjectType extras, which
 * become its arguments, and checks which buttons are shown, which picture appears and what a tap
 * does. With no extras, the multiple-choice button is hidden and the remember picture is shown.
 * CarType 2 with SubjectType 4 shows all three buttons and the train_index picture. Tapping a
 * button must give only that button the click background and start ExaminationListFragment with
 * the license and subject types, examination_type 8 and a tag equal to the button's 1-based
 * position.
 */
package com.obrarex.jktotipotency.module.home_page_tab.subject14.train

import android.graphics.drawable.Drawable
import android.view.View
import com.ahzy.base.util.FragmentHostActivity
import com.obrarex.jktotipotency.R
import com.obrarex.jktotipotency.databinding.SelectClassLayoutBinding
import com.obrarex.jktotipotency.module.home_page_tab.subject14.examination.ExaminationListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpecializeTrainFragmentTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * FragmentHostActivity passes all its extras to the fragment as arguments, together with its
     * own extra that names the fragment class.
     */
    private fun open(vararg extras: Pair<String, Int>): FragmentHostActivity {
        val intent = FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), SpecializeTrainFragment::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
    }

    /**
     * single() fails if the host holds no fragment or more than one.
     */
    private fun FragmentHostActivity.binding() =
        (supportFragmentManager.fragments.single() as SpecializeTrainFragment).mViewBinding as SelectClassLayoutBinding

    /**
     * Robolectric records the resource a drawable was loaded from, so pictures and backgrounds can
     * be compared by resource id.
     */
    private fun Drawable.resId() = shadowOf(this).createdFromResId

    @Test
    fun withoutExtrasSubjectOneHidesMultipleChoiceAndShowsRemember() {
        val binding = open().binding()
        assertEquals(View.VISIBLE, binding.Radio.visibility)
        assertEquals(View.GONE, binding.multipleChoice.visibility)
        assertEquals(View.VISIBLE, binding.determine.visibility)
        assertEquals(R.drawable.remember, binding.index.drawable.resId())
    }

    @Test
    fun otherSubjectShowsAllButtonsAndTheDefaultImage() {
        // These extras are the case where all three buttons must be shown.
        val binding = open("CarType" to 2, "SubjectType" to 4).binding()
        assertEquals(View.VISIBLE, binding.multipleChoice.visibility)
        assertEquals(R.drawable.train_index, binding.index.drawable.resId())
    }

    @Test
    fun eachButtonHighlightsItselfAndOpensTheListWithItsTag() {
        val activity = open("CarType" to 2, "SubjectType" to 4)
        val binding = activity.binding()
        val buttons = listOf(binding.Radio, binding.multipleChoice, binding.determine)
        // The buttons are tapped in turn on the same screen, so each check also proves that the
        // previous button's highlight was cleared.
        buttons.forEachIndexed { index, tapped ->
            tapped.performClick()
            buttons.forEach {
                assertEquals(if (it === tapped) R.drawable.click else R.drawable.click_false, it.background.resId())
            }
            // nextStartedActivity removes the intent it returns, so each pass sees only the intent
            // from its own tap.
            val started = shadowOf(activity).nextStartedActivity
            // Runs the started intent in a new host to read the arguments the list fragment
            // actually received.
            val list = Robolectric.buildActivity(FragmentHostActivity::class.java, started).setup().get()
            val arguments = (list.supportFragmentManager.fragments.single() as ExaminationListFragment).requireArguments()
            assertEquals(2, arguments.getInt("license_type"))
            assertEquals(4, arguments.getInt("subject_type"))
            // Every button is expected to pass the same fixed 8.
            assertEquals(8, arguments.getInt("examination_type"))
            // The tag follows list order: Radio 1, multipleChoice 2, determine 3.
            assertEquals(index + 1, arguments.getInt("tag"))
        }
    }
}
