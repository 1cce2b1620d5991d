package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members; implementers only have to satisfy MessageLiteOrBuilder.
 */
public interface ProtoValueHolder extends MessageLiteOrBuilder {
}
