/*
 * Maps each AssetType ordinal to a case number, from Image 1 through Unsupported 4, so a switch
 * can branch on ints; slots for any other constants stay 0.
 */
package com.microsoft.clarity.assets;

import com.microsoft.clarity.models.AssetType;

public abstract class AssetTypeSwitchMap {
    public static final int[] $SwitchMap$com$microsoft$clarity$models$AssetType;

    static {
        int[] iArr = new int[AssetType.values().length];
        iArr[AssetType.Image.ordinal()] = 1;
        iArr[AssetType.Typeface.ordinal()] = 2;
        iArr[AssetType.Web.ordinal()] = 3;
        iArr[AssetType.Unsupported.ordinal()] = 4;
        $SwitchMap$com$microsoft$clarity$models$AssetType = iArr;
    }
}
