// Stand-in for Google UMP's FormError (the consent service is not rebuilt here).
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
