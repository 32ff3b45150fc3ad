package com.obrarex.jktotipotency.data.bean

/** A traffic-sign group, or a sign in a group's list. */
data class IdentificationItem(val title: String, val list: List<IdentificationItem> = emptyList())
