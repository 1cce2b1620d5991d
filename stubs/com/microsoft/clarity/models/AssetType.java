// Stand-in for Clarity's AssetType (the Clarity SDK is not served): the four kinds of asset the
// asset switch map names.
package com.microsoft.clarity.models;

public enum AssetType {
    Image, Typeface, Web, Unsupported
}
