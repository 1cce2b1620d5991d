// Stand-in for Clarity's display Image (the Clarity SDK is not served): only the constructor that
// the placeholders call; nothing reads it.
package com.microsoft.clarity.models.display.images;

public final class Image {
    public Image(Object o1, com.microsoft.clarity.i.a data, Object o2, Object o3) {
    }
}
