package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members of its own; everything it requires comes from MessageLiteOrBuilder.
 */
public interface ProtoFieldBridge extends MessageLiteOrBuilder {
}
