package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Adds no methods or fields; everything comes from F0.
 */
public interface ProtoReaderHook extends F0 {
}
