package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Adds no members; implementers only have to satisfy F0.
 */
public interface ProtoValueHolder extends F0 {
}
