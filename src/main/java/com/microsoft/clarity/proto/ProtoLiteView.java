package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty extension of MessageLiteOrBuilder; its contract is exactly MessageLiteOrBuilder's.
 */
public interface ProtoLiteView extends MessageLiteOrBuilder {
}
