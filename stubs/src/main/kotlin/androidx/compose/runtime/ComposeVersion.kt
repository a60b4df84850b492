// Compose runtime stand-in: the runtime version the Compose compiler plugin checks for.
package androidx.compose.runtime

object ComposeVersion {
    const val version: Int = 12000
}
