// kotlinx.coroutines.flow.Flow under its optimised name, whose collect the optimiser renamed d.
package u5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface d_2 : Flow<Any?> {

    suspend fun d(collector: e_2)

    override suspend fun collect(collector: FlowCollector<Any?>) = d(collector as? e_2 ?: object : e_2 { override suspend fun emit(value: Any?) = collector.emit(value) })
}
