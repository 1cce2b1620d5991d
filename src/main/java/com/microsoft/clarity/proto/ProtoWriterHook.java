package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Declares no members beyond those inherited from F0.
 */
public interface ProtoWriterHook extends F0 {
}
