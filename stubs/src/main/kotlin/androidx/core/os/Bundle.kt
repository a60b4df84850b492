// AndroidX core-ktx stand-in (not served here): bundleOf, as the callers use it (no pairs).
package androidx.core.os

import android.os.Bundle

fun bundleOf(): Bundle = Bundle()
