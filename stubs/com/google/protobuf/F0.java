// Stand-in for com.google.protobuf.F0, a shrinker's short name for protobuf-javalite's
// MessageLiteOrBuilder: an alias that adds nothing.
package com.google.protobuf;

public interface F0 extends MessageLiteOrBuilder {
}
