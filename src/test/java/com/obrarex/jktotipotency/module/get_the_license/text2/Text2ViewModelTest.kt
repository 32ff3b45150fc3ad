/*
 * Checks that Text2ViewModel, resolved through Koin with a Bundle parameter, picks its title,
 * intro, steps and notes from the get_the_license_type argument. Robolectric creates MyApplication
 * for each test, which starts Koin, so tearDown must stop Koin before the next test starts it
 * again.
 */
package com.obrarex.jktotipotency.module.get_the_license.text2

import android.os.Bundle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Text2ViewModelTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Resolves through the global Koin context as appModule declares it, with the bundle as the
     * first parameter.
     */
    private fun text2(bundle: Bundle): Text2ViewModel = GlobalContext.get().get { parametersOf(bundle) }

    @Test
    fun typeGivesItsOwnTexts() {
        // Type 2 must select its own texts. Only the start of each long text is compared.
        val viewModel = text2(Bundle().apply { putInt("get_the_license_type", 2) })
        assertEquals("驾照换领", viewModel.title.value)
        assertTrue(viewModel.intro.value!!.startsWith("驾照换领的流程"))
        assertTrue(viewModel.steps.value!!.startsWith("1、进行体检"))
        assertTrue(viewModel.notes.value!!.startsWith("*总的来说，整个换领流程"))
    }

    @Test
    fun noTypeFallsBackToRegistration() {
        // With no type, the title and the intro both hold the same registration text, and the
        // steps and notes are empty strings, not null.
        val viewModel = text2(Bundle())
        assertEquals("报名", viewModel.title.value)
        assertEquals("报名", viewModel.intro.value)
        assertEquals("", viewModel.steps.value)
        assertEquals("", viewModel.notes.value)
    }
}
