/*
 * Reads the bundled Identification.json asset, parses it with Moshi into a list of
 * IdentificationItem groups, and returns the inner items of every group whose title matches the
 * title selected in the fragment's view model. Reading and parsing run inside runCatching, so a
 * missing asset, empty text or bad JSON gives an empty list instead of an exception.
 */
package com.obrarex.jktotipotency.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details

import com.obrarex.jktotipotency.MyApplication
import com.obrarex.jktotipotency.data.bean.IdentificationItem
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.nio.charset.Charset
import org.json.JSONException

class LoadIdentificationItems(private val fragment: TrafficSignDetailsFragment) {
    suspend operator fun invoke(): List<IdentificationItem> {
        // Groups are filtered, then their lists are joined in file order, so two groups with the
        // selected title give one combined list.
        return getIdentificationItemsResult().getOrNull()
            ?.filter { it.title == fragment.getViewModel().selectedTitle }
            ?.flatMap { it.list }
            ?: emptyList()
    }

    private suspend fun getIdentificationItemsResult(): Result<List<IdentificationItem>> =
        runCatching {
            val inputStream = MyApplication.getInstance().assets.open("Identification.json")
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            inputStream.close()
            val json = String(bytes, Charset.forName("UTF-8"))
            // An empty asset is turned into an exception so it takes the same failure path as a
            // parse error.
            if (json.isEmpty()) {
                throw JSONException("无法获取交通标志数据")
            }
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val listType = Types.newParameterizedType(
                List::class.java,
                IdentificationItem::class.java
            )
            // fromJson can return null, for example for a JSON literal null, and that case is also
            // treated as a failure.
            moshi.adapter<List<IdentificationItem>>(listType).fromJson(json)
                ?: throw JSONException("解析题库数据错误")
        }
}
