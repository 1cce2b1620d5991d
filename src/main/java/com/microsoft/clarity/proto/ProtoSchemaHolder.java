package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Declares nothing beyond F0, so implementers only need F0's members.
 */
public interface ProtoSchemaHolder extends F0 {
}
