/*
 * Wraps a UUID as a request identifier printed as 32 hex digits with hyphens removed; equality and
 * hash follow the UUID alone.
 */
package com.payu.crashlogger.request

import java.util.UUID

class RequestId(uuid: UUID?) {
    @JvmField
    val mUUID: UUID

    constructor() : this(null) {}

    override fun toString(): String {
        return mUUID.toString().replace("-", "")
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val requestId = o as RequestId
        return mUUID.compareTo(requestId.mUUID) == 0
    }

    override fun hashCode(): Int {
        return mUUID.hashCode()
    }

    companion object {
        private val BLANK_UUID = UUID(0, 0)
    }

    init {
        // Null, as passed by the no-argument constructor, draws a random UUID.
        mUUID = uuid ?: UUID.randomUUID()
    }
}
