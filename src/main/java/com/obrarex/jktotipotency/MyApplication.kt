/*
 * Stores the running Application as the static instance and then starts Koin with appModule, which
 * declares the view models the screens resolve. getInstance reads that field, so it only works
 * after onCreate has run. Koin's context is global to the process, which is why the Robolectric
 * tests, which create an application per test, call stopKoin after each one.
 */
package com.obrarex.jktotipotency

import android.app.Application
import com.obrarex.jktotipotency.module.get_the_license.text2.Text2ViewModel
import com.obrarex.jktotipotency.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsViewModel
import com.obrarex.jktotipotency.module.home_page_tab.subject14.train.SpecializeTrainViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

open class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before Koin starts, so anything the modules create can already call getInstance.
        instance = this
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    companion object {
        /**
         * lateinit: reading it before onCreate throws UninitializedPropertyAccessException instead
         * of returning null.
         */
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance

        /** The app's view models; the ones made from a screen's Bundle take it as their parameter. */
        val appModule = module {
            // Takes no parameters, so a caller can resolve it without passing a Bundle.
            viewModel { SpecializeTrainViewModel(androidApplication()) }
            // params.get() takes the first parameter given with parametersOf, which is the
            // screen's Bundle.
            viewModel { params -> Text2ViewModel(androidApplication(), params.get()) }
            viewModel { params -> TrafficSignDetailsViewModel(androidApplication(), params.get()) }
        }
    }
}
