package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members beyond those inherited from MessageLiteOrBuilder.
 */
public interface ProtoWriterHook extends MessageLiteOrBuilder {
}
