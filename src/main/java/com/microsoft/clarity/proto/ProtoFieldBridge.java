package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Adds no members of its own; everything it requires comes from F0.
 */
public interface ProtoFieldBridge extends F0 {
}
