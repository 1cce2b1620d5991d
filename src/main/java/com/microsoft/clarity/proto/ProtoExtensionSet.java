package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members; the full contract comes from MessageLiteOrBuilder.
 */
public interface ProtoExtensionSet extends MessageLiteOrBuilder {
}
