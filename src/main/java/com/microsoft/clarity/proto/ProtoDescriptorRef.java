package com.microsoft.clarity.proto;

import com.google.protobuf.F0;

/**
 * Declares nothing of its own beyond the F0 contract.
 */
public interface ProtoDescriptorRef extends F0 {
}
