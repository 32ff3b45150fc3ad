package jsonadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** Reads Kotlin classes through moshi-kotlin. */
class MoshiAdapterFactory : JsonAdapter.Factory by KotlinJsonAdapterFactory()
