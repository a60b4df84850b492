// Compose runtime stand-in: the changed-flags rule for composing a group again.
package androidx.compose.runtime

/**
 * The changed flags to call a restart block with: a parameter marked different becomes uncertain
 * (the function then compares it with what it remembered); same and static stay.
 */
fun updateChangedFlags(flags: Int): Int {
    var result = flags
    for (parameter in 0 until 10) {
        val shift = 1 + parameter * 3
        if ((flags shr shift) and 3 == 2) {
            result = result and (3 shl shift).inv()
        }
    }
    return result
}
