// Stand-in for Clarity's PageMetadata (the Clarity SDK is not served): only the constructor that
// the placeholders call; nothing reads it.
package com.microsoft.clarity.models;

public final class PageMetadata {
    public PageMetadata(SessionMetadata sessionMetadata, int i) {
    }
}
