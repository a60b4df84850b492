// kotlinx.coroutines.channels.BufferedChannel under its optimised name: holds the library channel
// and hands trySend, which the optimiser renamed u, on to it.
package t5

import kotlinx.coroutines.channels.Channel

class g_2<E>(@JvmField val channel: Channel<E>) {

    /** trySend(element); the result is the library's ChannelResult, boxed. */
    fun u(element: E): Any? = channel.trySend(element)
}
