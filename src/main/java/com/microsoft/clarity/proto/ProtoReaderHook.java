package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no methods or fields; everything comes from MessageLiteOrBuilder.
 */
public interface ProtoReaderHook extends MessageLiteOrBuilder {
}
