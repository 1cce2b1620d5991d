package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds nothing to MessageLiteOrBuilder; it has no methods of its own.
 */
public interface ProtoUnknownFields extends MessageLiteOrBuilder {
}
