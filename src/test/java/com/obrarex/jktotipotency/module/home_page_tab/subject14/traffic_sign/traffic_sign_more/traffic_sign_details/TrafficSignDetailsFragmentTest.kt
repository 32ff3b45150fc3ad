/*
 * Opens TrafficSignDetailsFragment in FragmentHostActivity with a title argument and reads the
 * titles its list adapter holds after setup. The first test uses the app's own assets. The second
 * swaps in an application whose asset manager returns a chosen string for Identification.json, to
 * check that an empty file and a truncated file both leave the list empty.
 */
package com.obrarex.jktotipotency.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details

import android.content.res.AssetManager
import android.os.Bundle
import com.ahzy.base.util.FragmentHostActivity
import com.obrarex.jktotipotency.MyApplication
import com.obrarex.jktotipotency.databinding.FragmentTrafficSignDetailsBinding
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TrafficSignDetailsFragmentTest {

    /** The app with Identification.json holding [json]. */
    class BadAssetApp : MyApplication() {
        /**
         * Each call builds a new mock, so each opening reads the current json. The mock returns
         * null for any other file name.
         */
        override fun getAssets(): AssetManager = mock(AssetManager::class.java).also {
            `when`(it.open("Identification.json")).thenReturn(ByteArrayInputStream(json.toByteArray()))
        }

        companion object {
            /**
             * Kept in the companion because Robolectric creates the app itself. It is read only
             * when the asset is opened, so setting it in the test body, after the app exists,
             * still takes effect.
             */
            var json = ""
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Relies on the loading coroutine having finished by the time setup() returns.
     */
    private fun shownSigns(title: String): List<String> {
        val arguments = Bundle().apply { putString("title", title) }
        val intent = FragmentHostActivity.intent(RuntimeEnvironment.getApplication(), TrafficSignDetailsFragment::class.java, arguments)
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as TrafficSignDetailsFragment
        val adapter = (fragment.mViewBinding as FragmentTrafficSignDetailsBinding).signList.adapter
        // The adapter must have been set even for an empty result, because a null adapter would
        // throw here instead of giving an empty list.
        return List(adapter.count) { adapter.getItem(it) as String }
    }

    @Test
    fun listsTheSignsOfTheSelectedGroup() {
        // Sign titles come back in file order for an existing group. A title that matches no group
        // gives an empty list, not an error.
        assertEquals(listOf("禁止通行", "禁止停车", "限制速度"), shownSigns("禁令标志"))
        assertEquals(emptyList<String>(), shownSigns("没有的标志"))
    }

    @Test
    @Config(application = BadAssetApp::class)
    fun emptyOrMalformedFileListsNothing() {
        // The file has no content at all.
        BadAssetApp.json = ""
        assertEquals(emptyList<String>(), shownSigns("禁令标志"))
        // The array starts validly but breaks off inside the first object. Loading must then list
        // nothing rather than crash.
        BadAssetApp.json = "[{\"title\": \"禁令标志\", \"list\": "
        assertEquals(emptyList<String>(), shownSigns("禁令标志"))
    }
}
