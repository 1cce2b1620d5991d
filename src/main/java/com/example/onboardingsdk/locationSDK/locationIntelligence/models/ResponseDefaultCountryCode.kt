package com.example.onboardingsdk.locationSDK.locationIntelligence.models

/** The country to fall back on when the location reply names none: the device's own. */
data class ResponseDefaultCountryCode(val countryCode: String)
