/*
 * Adds no state or logic beyond MYBaseViewModel; the fragment obtains it through Koin.
 */
package com.obrarex.jktotipotency.module.home_page_tab.subject14.train

import android.app.Application
import com.obrarex.jktotipotency.module.base.MYBaseViewModel

class SpecializeTrainViewModel(app: Application) : MYBaseViewModel(app)
