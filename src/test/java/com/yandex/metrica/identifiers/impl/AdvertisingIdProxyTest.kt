/*
 * Gives each proxy an in-process Binder service as its remote and checks that getId returns the
 * string answered to transaction 1 and that isTrackingLimited follows the int answered to
 * transaction 2, 1 read as limited and 0 as not.
 */
package com.yandex.metrica.identifiers.impl

import android.os.Binder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdvertisingIdProxyTest {
    /** A service binder that answers transaction 1 with an id and 2 with the limit flag. */
    private class Service(private val descriptor: String, private val id: String, private val limited: Int) : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // enforceInterface rejects a transaction whose interface token differs from this
            // descriptor, so each test also checks the interface name the proxy writes.
            data.enforceInterface(descriptor)
            // The exception header is written first because the caller reads it before the result;
            // an unknown code returns false and writes no result.
            reply!!.writeNoException()
            when (code) {
                1 -> reply.writeString(id)
                2 -> reply.writeInt(limited)
                else -> return false
            }
            return true
        }
    }

    @Test
    fun yandexProxyReadsIdAndLimitFlag() {
        val proxy = a().apply { remote = Service("com.yandex.android.advid.service.YandexAdvIdInterface", "adv-1", 1) }
        assertEquals("adv-1", proxy.getId())
        assertTrue(proxy.isTrackingLimited())
    }

    @Test
    fun openDeviceIdProxyReadsIdAndLimitFlag() {
        val proxy = q().apply { remote = Service("com.uodis.opendevice.aidl.OpenDeviceIdentifierService", "oaid-2", 0) }
        assertEquals("oaid-2", proxy.getId())
        assertFalse(proxy.isTrackingLimited())
    }
}
