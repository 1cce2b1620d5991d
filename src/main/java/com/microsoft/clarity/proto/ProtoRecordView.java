package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members; any implementer of MessageLiteOrBuilder already meets its contract.
 */
public interface ProtoRecordView extends MessageLiteOrBuilder {
}
