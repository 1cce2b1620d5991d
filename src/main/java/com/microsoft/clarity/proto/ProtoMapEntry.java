package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Adds no members of its own beyond those declared by F0.
 */
public interface ProtoMapEntry extends F0 {
}
