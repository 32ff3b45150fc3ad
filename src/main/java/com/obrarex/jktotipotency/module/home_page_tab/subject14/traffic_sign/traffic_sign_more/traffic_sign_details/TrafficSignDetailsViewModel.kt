package com.obrarex.jktotipotency.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obrarex.jktotipotency.data.bean.IdentificationItem
import com.obrarex.jktotipotency.module.base.MYBaseViewModel

/** The sign group named by the screen's "title" argument, and its loaded signs. */
class TrafficSignDetailsViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    val selectedTitle: String? = bundle.getString("title")
    val items = MutableLiveData<List<IdentificationItem>>()
}
