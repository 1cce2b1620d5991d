package com.microsoft.clarity.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty extension of MessageLiteOrBuilder; implementers need nothing extra here.
 */
public interface ProtoOneofCase extends MessageLiteOrBuilder {
}
