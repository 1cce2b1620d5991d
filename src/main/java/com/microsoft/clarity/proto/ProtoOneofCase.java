package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Empty extension of F0; implementers need nothing extra here.
 */
public interface ProtoOneofCase extends F0 {
}
