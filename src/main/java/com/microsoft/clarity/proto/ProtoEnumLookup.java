package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty subtype of MessageLiteOrBuilder; it adds no methods or constants.
 */
public interface ProtoEnumLookup extends MessageLiteOrBuilder {
}
