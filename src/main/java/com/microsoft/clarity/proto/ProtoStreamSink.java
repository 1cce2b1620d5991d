package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Empty subtype of F0, adding no members of its own.
 */
public interface ProtoStreamSink extends F0 {
}
