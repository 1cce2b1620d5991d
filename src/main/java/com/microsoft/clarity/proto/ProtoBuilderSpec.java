package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing itself; its whole contract is inherited from MessageLiteOrBuilder.
 */
public interface ProtoBuilderSpec extends MessageLiteOrBuilder {
}
