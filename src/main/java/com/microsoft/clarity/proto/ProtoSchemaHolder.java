package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing beyond MessageLiteOrBuilder, so implementers only need its members.
 */
public interface ProtoSchemaHolder extends MessageLiteOrBuilder {
}
