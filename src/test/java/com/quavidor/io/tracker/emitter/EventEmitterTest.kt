/*
 * Runs a real EventEmitter under Robolectric against a local TrackerServer whose token and
 * collector URLs are set before each test. Tests switch connectivity through the shadowed
 * ConnectivityManager, add events and then poll with await until the stored row count and the
 * server's received totals reach the expected values. @After asks the emitter to pause and waits
 * for its loop to stop before shutting the server.
 */
package com.quavidor.io.tracker.emitter

import android.content.Context
import android.database.DatabaseUtils
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import com.quavidor.io.tracker.Event
import com.quavidor.io.tracker.network.CollectorClient
import com.quavidor.io.tracker.network.TokenProvider
import com.quavidor.io.tracker.server.TrackerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class EventEmitterTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The server is built with the partner name and api token the emitter is started with by
     * default; start("wrong") gives it a token the server does not accept.
     */
    private val server = TrackerServer("partner", "secret")
    private var emitter: EventEmitter? = null

    @Before
    fun pointAtServer() {
        TokenProvider.authorizationUrl = server.url("/authorization")
        CollectorClient.collectorUrl = server.url("/m")
    }

    @After
    fun stop() {
        // Waits until running goes false after pausing, so the emitter is no longer sending when
        // the server stops.
        emitter?.let { it.paused.set(true); await { !it.running.get() } }
        server.stop()
    }

    /**
     * Polls every 50 ms and fails with "timed out" after 20 seconds, so a stuck emitter fails the
     * test instead of hanging it.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    private fun start(apiToken: String = "secret") = EventEmitter(context, "partner", apiToken).also {
        emitter = it
        // Waits for the event store to open so stored() can query its database right away.
        await { it.eventStore.isOpen() }
    }

    /**
     * Counts rows in the events table of the emitter's own database; 0 means every queued event
     * has been removed.
     */
    private fun stored(e: EventEmitter) = DatabaseUtils.queryNumEntries(e.eventStore.database, "events")

    /**
     * Total events received, summed over the lengths of all batches the server has taken.
     */
    private fun received() = server.batches.sumOf { it.length() }

    /**
     * Makes a connected Wi-Fi network active, or sets no active network when on is false.
     */
    private fun online(on: Boolean) {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(
            if (on) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null
        )
    }

    private fun event(n: Int) = Event().apply { add("e", "event$n") }

    @Test
    fun queuesOfflineThenSendsBatchesOfAtMostTenWithTimestamps() {
        val e = start()
        online(false)
        repeat(12) { e.add(event(it)) }
        // With no network, all twelve events stay in the store and the emitter stops running.
        await { stored(e) == 12L && !e.running.get() }
        assertEquals(0, server.batches.size)

        online(true)
        e.add(event(12))
        // Thirteen events with batches capped at ten need at least two batches, for example 10 and
        // 3, and the largest must hold exactly 10.
        await { received() == 13 && stored(e) == 0L }
        assertEquals(10, server.batches.maxOf { it.length() })
        for (batch in server.batches) for (i in 0 until batch.length()) {
            val sent = batch.getJSONObject(i)
            assertTrue(sent.has("dtm") && sent.has("stm") && sent.getString("e").startsWith("event"))
        }
        // Every batch is sent under the single token issued at the start.
        assertEquals(1, server.tokensIssued.get())
    }

    @Test
    fun refusedTokenIsRefreshedOnceAndTheBatchResent() {
        val e = start()
        e.add(event(1))
        await { received() == 1 }
        // After the server refuses the current token, the second event must still arrive, with
        // exactly one refusal and one more token issued, two in all.
        server.revokeTokens()
        e.add(event(2))
        await { received() == 2 && stored(e) == 0L }
        assertEquals(2, server.tokensIssued.get())
        assertEquals(1, server.refused.get())
    }

    @Test
    fun wrongApiTokenSendsNothingAndTheLoopGoesOn() {
        // With an api token the server rejects, no token is issued and nothing reaches the
        // collector, yet events leave the store and the emitter keeps running.
        val e = start("wrong")
        repeat(3) { e.add(event(it)) }
        await { stored(e) == 0L && server.refused.get() >= 2 }
        assertEquals(0, server.tokensIssued.get())
        assertEquals(0, server.batches.size)
        assertTrue(e.running.get())
    }

    @Test
    fun corruptRowIsDroppedAndTheRestSent() {
        val e = start()
        online(false)
        repeat(2) { e.add(event(it)) }
        await { stored(e) == 2L && !e.running.get() }
        // Inserts raw bytes that are not a serialized event; the two good rows plus the new event,
        // three in all, must still arrive and the store must end empty.
        e.eventStore.database.execSQL("INSERT INTO events (eventData) VALUES (?)", arrayOf<Any>(byteArrayOf(1, 2, 3)))
        online(true)
        e.add(event(2))
        await { received() == 3 && stored(e) == 0L }
    }
}
