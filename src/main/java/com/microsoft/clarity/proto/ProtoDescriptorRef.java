package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing of its own beyond the MessageLiteOrBuilder contract.
 */
public interface ProtoDescriptorRef extends MessageLiteOrBuilder {
}
