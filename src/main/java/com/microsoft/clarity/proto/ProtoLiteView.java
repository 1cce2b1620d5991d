package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Empty extension of F0; its contract is exactly F0's.
 */
public interface ProtoLiteView extends F0 {
}
