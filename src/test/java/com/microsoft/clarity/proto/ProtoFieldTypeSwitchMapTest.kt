/*
 * Checks that the switch map gives each listed protobuf MethodToInvoke, at that constant's
 * ordinal, its 1-based position in the list, so the seven cases must map to 1 through 7 in list
 * order.
 */
package com.microsoft.clarity.proto

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke
import org.junit.Assert.assertEquals
import org.junit.Test

class ProtoFieldTypeSwitchMapTest {
    @Test
    fun eachProtoMethodGetsItsCase() {
        val cases = listOf(
            MethodToInvoke.NEW_MUTABLE_INSTANCE, MethodToInvoke.NEW_BUILDER, MethodToInvoke.BUILD_MESSAGE_INFO,
            MethodToInvoke.GET_DEFAULT_INSTANCE, MethodToInvoke.GET_PARSER,
            MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED, MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED
        )
        val map = ProtoFieldTypeSwitchMap.`$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke`
        // For example, GET_PARSER is fifth in the list, so the map at GET_PARSER.ordinal must hold
        // 5.
        assertEquals(cases.map { cases.indexOf(it) + 1 }, cases.map { map[it.ordinal] })
    }
}
