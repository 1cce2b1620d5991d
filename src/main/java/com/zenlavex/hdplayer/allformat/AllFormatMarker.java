/*
 * Empty interface with no members; implementing it imposes no methods.
 */
package com.zenlavex.hdplayer.allformat;

public interface AllFormatMarker {
}
