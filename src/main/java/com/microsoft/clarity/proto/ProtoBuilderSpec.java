package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Declares nothing itself; its whole contract is inherited from F0.
 */
public interface ProtoBuilderSpec extends F0 {
}
