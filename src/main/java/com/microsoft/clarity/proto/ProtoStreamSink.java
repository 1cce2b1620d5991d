package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty subtype of MessageLiteOrBuilder, adding no members of its own.
 */
public interface ProtoStreamSink extends MessageLiteOrBuilder {
}
