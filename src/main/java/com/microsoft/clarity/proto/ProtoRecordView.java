package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Adds no members; any implementer of F0 already meets its contract.
 */
public interface ProtoRecordView extends F0 {
}
