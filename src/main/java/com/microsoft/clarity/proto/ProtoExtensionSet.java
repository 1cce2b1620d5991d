package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Declares no members; the full contract comes from F0.
 */
public interface ProtoExtensionSet extends F0 {
}
