package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty subtype of MessageLiteOrBuilder, with no members added here.
 */
public interface ProtoParserHook extends MessageLiteOrBuilder {
}
