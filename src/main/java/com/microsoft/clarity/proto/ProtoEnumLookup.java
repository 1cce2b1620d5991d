package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Empty subtype of F0; it adds no methods or constants.
 */
public interface ProtoEnumLookup extends F0 {
}
