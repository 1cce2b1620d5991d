/*
 * Holds four static arrays of resource attribute ids, with thirteen, one, two and nine entries.
 */
package com.zenlavex.hdplayer.allformat;

public abstract class AttrIds {
    /**
     * Within each array the ids are consecutive and ascending.
     */
    public static final int[] styleableAttrIds = {2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782};
    public static final int[] styleableAttrIdsSingle = {2130969039};
    public static final int[] styleableAttrIdsPair = {2130970017, 2130970018};
    public static final int[] styleableAttrIdsNine = {2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099};
}
