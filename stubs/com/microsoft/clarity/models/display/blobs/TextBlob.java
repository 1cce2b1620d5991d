// Stand-in for Clarity's display TextBlob (the Clarity SDK is not served): only the constructor
// that the placeholders call; nothing reads it.
package com.microsoft.clarity.models.display.blobs;

import java.util.List;

public final class TextBlob {
    public TextBlob(Object o, List<?> list) {
    }
}
