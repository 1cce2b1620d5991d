// Stand-in for Clarity's SessionMetadata (the Clarity SDK is not served): only the constructor
// that the placeholders call; nothing reads it.
package com.microsoft.clarity.models;

public final class SessionMetadata {
    public SessionMetadata(String s1, String s2, String s3, String s4, long l, int i, boolean b, String url, Object o) {
    }
}
