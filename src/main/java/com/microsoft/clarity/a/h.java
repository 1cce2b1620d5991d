/*
 * Creates two shared constants once, when the class loads: an Image built from an empty byte slice
 * with null for its other three arguments, and a TextBlob with a null first argument and an empty
 * list.
 */
package com.microsoft.clarity.a;

import com.microsoft.clarity.models.PageMetadata;
import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.display.blobs.TextBlob;
import com.microsoft.clarity.models.display.images.Image;

import kotlin.collections.EmptyList;

public abstract class h {
    public static final Image a;
    public static final TextBlob b;

    static {
        SessionMetadata dummySessionMetadata = new SessionMetadata(
                "DUMMY",
                "DUMMY",
                "DUMMY",
                "DUMMY",
                0L,
                1,
                false,
                "https://www.clarity.ms/eus2/", null);
        // Built only so that its constructor runs; the result is not kept anywhere.
        new PageMetadata(dummySessionMetadata, 0);

        byte[] emptyArray = {};
        com.microsoft.clarity.i.a emptySlice = new com.microsoft.clarity.i.a(emptyArray, 0, 0);
        a = new Image(null, emptySlice, null, null);

        b = new TextBlob(null, EmptyList.INSTANCE);
    }
}
