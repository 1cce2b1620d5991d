// Stand-in for Clarity's byte slice com.microsoft.clarity.i.a (the Clarity SDK is not served):
// only the constructor (array, offset, length) that the placeholders call; nothing reads it.
package com.microsoft.clarity.i;

public final class a {
    public a(byte[] bytes, int offset, int length) {
    }
}
