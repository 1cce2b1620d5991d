/*
 * Queues tracked events in a local store and sends them to a collector in batches, from a loop
 * that keeps calling itself. add stamps each event and stores it, or parks it in the store's
 * pending list while the store is closed. It then starts flushEvents on the tracker's pool unless
 * a loop is already running. Each flushEvents pass checks the paused flag and connectivity, reads
 * up to 250 of the newest rows, posts them in batches of ten on a shared pool, deletes every row
 * it sent whatever the reply, and calls itself again. The running flag is the state that add and
 * the loop share.
 */
package com.quavidor.io.tracker.emitter;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.quavidor.io.tracker.network.BatchPayload;
import com.quavidor.io.tracker.network.SendBatchTask;
import com.quavidor.io.tracker.Event;
import com.quavidor.io.tracker.Logger;
import com.quavidor.io.tracker.network.CollectorClient;
import com.quavidor.io.tracker.network.EventBatch;
import com.quavidor.io.tracker.network.SendResult;
import com.quavidor.io.tracker.network.TokenProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class EventEmitter {
    public final Context context;
    public final String logTag = EventEmitter.class.getSimpleName();
    /**
     * Seconds to sleep (the unit comes from timeUnit) after each empty check, before the next
     * pass.
     */
    public final int sleepDuration = 5;
    /**
     * Appended to the query's ORDER BY as a LIMIT, so one pass reads at most 250 rows, newest ids
     * first; the rest wait for later passes.
     */
    public final int queryLimit = 250;
    /**
     * With sleepDuration 5, an idle loop sleeps five times, about 25 seconds in all, and stops on
     * the sixth empty check.
     */
    public final int maxEmptyChecks = 5;
    public final CollectorClient sender;
    /**
     * Counts empty passes in a row. It is reset to 0 only when rows are found, not when the loop
     * stops, so after the limit is hit a new loop that again finds nothing stops without sleeping.
     */
    public int consecutiveEmptyChecks;
    public final TimeUnit timeUnit = TimeUnit.SECONDS;
    /**
     * True while a flush loop is active. add starts a loop only by flipping it from false to true,
     * and flushEvents clears it on each of its early returns.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Read at the start of every pass; when true, the pass clears running and returns without
     * touching the store.
     */
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final EventStore eventStore;

    /**
     * Each emitter builds its own TokenProvider and CollectorClient, so the cached token belongs
     * to this emitter. No token is fetched here; getToken fetches one on first use.
     */
    public EventEmitter(Context context, String partnerId, String apiToken) {
        this.context = context;
        TokenProvider tokenProvider = new TokenProvider(partnerId, apiToken);
        this.sender = new CollectorClient(tokenProvider);
        this.eventStore = new EventStore(context);
    }

    /**
     * Adds a wall-clock timestamp in milliseconds ("dtm") and stores the event, on the tracker's
     * pool; then the caller that flips running from false to true runs the emitter loop.
     */
    public final void add(Event event) {
        EmitterExecutor.execute(this.logTag, () -> {
            event.add("dtm", Long.toString(System.currentTimeMillis()));
            // While the store is not open, the event waits in pending under the store's lock.
            if (!eventStore.isOpen()) {
                synchronized (eventStore) {
                    eventStore.pending.add(event);
                }
            } else {
                eventStore.insertPending();
                eventStore.insert(event);
            }
            // On a throw, running is reset so a later event can start a new flush.
            if (this.running.compareAndSet(false, true)) {
                try {
                    flushEvents();
                } catch (Throwable ex) {
                    this.running.set(false);
                    Logger.error(this.logTag, "Received error during emission process: %s", ex);
                }
            }
        });
    }

    /**
     * Runs one pass and ends by calling itself, so the loop is a chain of nested calls on one
     * thread. It ends only at one of the three early returns or on a throw.
     */
    public final void flushEvents() {
        if (this.paused.get()) {
            Logger.debug(this.logTag, "Emitter paused.");
            this.running.compareAndSet(true, false);
            return;
        }
        if (Logger.logLevel >= 5) {
            Log.i(Logger.formatTag("i"), Logger.formatMessage("Checking tracker internet connectivity.", new Object[0]));
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean online;
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            online = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            Logger.debug("i", "Tracker connection online: %s", online);
        } catch (SecurityException e1) {
            Logger.error("i", "Security exception checking connection: %s", e1.toString());
            // Without permission to read the network state, assume the device is online.
            online = true;
        }
        // When offline, the loop stops without sleeping, and only a later add starts it again.
        if (!online) {
            Logger.debug(this.logTag, "Emitter loop stopping: emitter offline.");
            this.running.compareAndSet(true, false);
            return;
        }
        long entryCount;
        // When isOpen() is false, the count comes from the pending list instead, and the query
        // further down yields no events.
        if (eventStore.isOpen()) {
            eventStore.insertPending();
            entryCount = DatabaseUtils.queryNumEntries(eventStore.database, "events");
        } else {
            entryCount = eventStore.pending.size();
        }
        // Example: with nothing stored, passes 1 to 5 raise the counter to 5, sleep 5 seconds each
        // and recurse; pass 6 sees 5 >= 5 and stops.
        if (entryCount <= 0) {
            if (this.consecutiveEmptyChecks >= this.maxEmptyChecks) {
                Logger.debug(this.logTag, "Emitter loop stopping: empty limit reached.");
                this.running.compareAndSet(true, false);
                return;
            }
            this.consecutiveEmptyChecks++;
            Logger.error(this.logTag, "Emitter database empty: " + this.consecutiveEmptyChecks);
            try {
                this.timeUnit.sleep(this.sleepDuration);
            } catch (InterruptedException e2) {
                // An interrupt is only logged, and the pass goes on to the next check as if the
                // sleep had finished.
                Logger.error(this.logTag, "Emitter thread sleep interrupted: " + e2.toString());
            }
            flushEvents();
            return;
        }
        // Finding rows restores the full budget of empty checks.
        this.consecutiveEmptyChecks = 0;
        List<Event> events;
        if (!eventStore.isOpen()) {
            events = Collections.emptyList();
        } else {
            eventStore.insertPending();
            ArrayList<Event> storedEvents = new ArrayList<>();
            // Newest first: with 600 rows, the 250 highest ids are sent now and the older ones on
            // later passes.
            String orderBy = "id DESC LIMIT " + this.queryLimit;
            ArrayList<Map<String, Object>> rows = new ArrayList<>();
            if (eventStore.isOpen()) {
                Cursor cursor = null;
                try {
                    cursor = eventStore.database.query("events", eventStore.columns, null, null, null, null, orderBy);
                    // On an empty cursor isAfterLast is already true, so no rows are read.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        HashMap<String, Object> row = new HashMap<>();
                        // Columns are read by position, so this relies on eventStore.columns
                        // giving the id, the serialized data and the creation date in that order.
                        row.put("id", cursor.getLong(0));
                        byte[] blob = cursor.getBlob(1);
                        // Event data is stored as a serialized map.
                        HashMap eventData;
                        try {
                            ByteArrayInputStream byteStream = new ByteArrayInputStream(blob);
                            ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                            Object stored = objectStream.readObject();
                            // A stored ConcurrentHashMap is copied into a HashMap, so both stored
                            // forms reach the loop below as a HashMap.
                            if (stored.getClass() == ConcurrentHashMap.class) {
                                eventData = new HashMap<>((ConcurrentHashMap) stored);
                            } else {
                                eventData = (HashMap) stored;
                            }
                            objectStream.close();
                            byteStream.close();
                        } catch (NullPointerException | ClassNotFoundException | IOException e2) {
                            e2.printStackTrace();
                            eventData = null;
                        }
                        row.put("eventData", eventData);
                        row.put("dateCreated", cursor.getString(2));
                        cursor.moveToNext();
                        rows.add(row);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            for (Map<String, Object> row : rows) {
                HashMap eventData = (HashMap) row.get("eventData");
                if (eventData == null) {
                    // An unreadable row is deleted, so it is not read again and the rest are sent.
                    eventStore.database.delete("events", "id = ?", new String[]{String.valueOf(row.get("id"))});
                    continue;
                }
                Event event = new Event();
                event.data = new ConcurrentHashMap<>();
                // Each key and value is cast to String, so the stored map must hold strings only.
                for (Map.Entry entry : (Set<Map.Entry>) eventData.entrySet()) {
                    event.add((String) entry.getKey(), (String) entry.getValue());
                }
                // The row id becomes event.id, which batching collects so the row can be deleted
                // after sending.
                if (row.get("id") != null) {
                    event.id = (Long) row.get("id");
                }
                storedEvents.add(event);
            }
            events = storedEvents;
        }
        // Splits the events into batches of ten, in order: 23 events give batches of 10, 10 and 3,
        // covering indexes 0 to 9, 10 to 19 and 20 to 22.
        ArrayList batches = new ArrayList();
        for (int batchStart = 0; batchStart < events.size(); batchStart += 10) {
            ArrayList batchEvents = new ArrayList();
            ArrayList batchIds = new ArrayList();
            for (int i = batchStart; i < batchStart + 10 && i < events.size(); i++) {
                Event event = events.get(i);
                // stm records when the event was batched for sending, separate from the dtm set in
                // add.
                event.add("stm", Long.toString(System.currentTimeMillis()));
                batchEvents.add(event);
                batchIds.add(event.id);
            }
            if (!batchEvents.isEmpty()) {
                batches.add(new EventBatch(batchEvents, batchIds));
            }
        }
        List<SendResult> results = new ArrayList<>();
        CollectorClient eventSender = this.sender;
        String senderTag = eventSender.logTag;
        ArrayList futures = new ArrayList();
        Iterator it = batches.iterator();
        while (it.hasNext()) {
            EventBatch batch = (EventBatch) it.next();
            // urlBuilder.build() gives the collector address parsed from collectorUrl when the
            // client was made.
            String uri = eventSender.urlBuilder.build().toString();
            BatchPayload payload = batch.payload;
            RequestBody payloadJson = RequestBody.create(payload.toString(), CollectorClient.JSON_MEDIA_TYPE);
            Request request = new Request.Builder().url(uri).header("User-Agent", "codeinsert").post(payloadJson).build();
            SendBatchTask requestCallable = new SendBatchTask(9, eventSender, request);
            // One two-thread pool, created on first use, is shared by all emitters.
            futures.add(EmitterExecutor.pool().submit(requestCallable));
        }
        Logger.debug(senderTag, "Request Futures: %s", futures.size());
        // Futures are awaited one after another, each for up to 5 seconds. An interrupt, a failed
        // task or a timeout leaves statusCode at -1, which counts as a failure below.
        for (int i = 0; i < futures.size(); i++) {
            int statusCode = -1;
            try {
                statusCode = (Integer) ((Future) futures.get(i)).get(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Logger.error(senderTag, "Request Future was interrupted: %s", e.getMessage());
            } catch (ExecutionException e) {
                Logger.error(senderTag, "Request Future failed: %s", e.getMessage());
            } catch (TimeoutException e) {
                Logger.error(senderTag, "Request Future had a timeout: %s", e.getMessage());
            }
            // Futures were added in batch order, so index i pairs each status with its own
            // batch's ids.
            results.add(new SendResult((ArrayList) ((EventBatch) batches.get(i)).eventIds, statusCode));
        }
        if (Logger.logLevel >= 5) {
            Log.i(Logger.formatTag(this.logTag), Logger.formatMessage("Processing emitter results.", new Object[0]));
        }
        int successCount = 0;
        int failureCount = 0;
        ArrayList idsToDelete = new ArrayList();
        for (SendResult r : results) {
            List<Long> list = r.eventIds;
            // Any status outside 200 to 299, including -1, is a failure, yet its ids join
            // idsToDelete just like successful ones. Every sent row is therefore removed, and
            // failed events are not retried.
            if (r.statusCode < 200 || r.statusCode >= 300) {
                failureCount += list.size();
                idsToDelete.addAll(list);
                Logger.error(this.logTag, String.format("Sending events to Collector failed with status %d. Events will be dropped.", r.statusCode));
            } else {
                successCount += list.size();
                idsToDelete.addAll(list);
            }
        }
        if (idsToDelete.size() != 0) {
            int removedCount = -1;
            if (eventStore.isOpen()) {
                // Builds a clause such as id in (4,7,9), skipping null ids. Example: ids [4, null]
                // append 4 and a comma, then skip null, giving "4,"; the trim below turns that
                // into 4, so the clause is id in (4).
                StringBuilder sb = new StringBuilder("id in (");
                StringBuilder idList = new StringBuilder();
                for (int i = 0; i < idsToDelete.size(); i++) {
                    if (idsToDelete.get(i) != null) {
                        idList.append(idsToDelete.get(i));
                        if (i < idsToDelete.size() - 1) {
                            idList.append(",");
                        }
                    }
                }
                String ids = idList.toString();
                if (ids.endsWith(",")) {
                    idList = new StringBuilder(idList.substring(0, idList.length() - 1));
                }
                // removedCount stays -1 when isOpen() is false and nothing is deleted.
                removedCount = eventStore.database.delete("events", sb.append(idList.toString()).append(")").toString(), null);
            }
            Logger.debug("d", "Removed events from database: %s", Integer.valueOf(removedCount));
        }
        Logger.debug(this.logTag, "Success Count: %s", successCount);
        Logger.debug(this.logTag, "Failure Count: %s", failureCount);
        // Starts the next pass, which reads the rows this pass did not send.
        flushEvents();
    }
}
