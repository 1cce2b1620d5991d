package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Adds nothing to F0; it has no methods of its own.
 */
public interface ProtoUnknownFields extends F0 {
}
