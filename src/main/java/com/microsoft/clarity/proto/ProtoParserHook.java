package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Empty subtype of F0, with no members added here.
 */
public interface ProtoParserHook extends F0 {
}
