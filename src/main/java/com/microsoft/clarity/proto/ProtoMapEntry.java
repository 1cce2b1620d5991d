package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members of its own beyond those declared by MessageLiteOrBuilder.
 */
public interface ProtoMapEntry extends MessageLiteOrBuilder {
}
