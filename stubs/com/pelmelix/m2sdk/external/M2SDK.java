// Stand-in for the M2SDK entry object (the M2SDK core is not served): the one member called,
// recording an exception; it keeps each recorded exception in order.
package com.pelmelix.m2sdk.external;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class M2SDK {
    public static final M2SDK INSTANCE = new M2SDK();
    public final List<Throwable> recordedExceptions = new CopyOnWriteArrayList<>();

    public final void recordException$m2sdk_release(Throwable e) {
        recordedExceptions.add(e);
    }
}
