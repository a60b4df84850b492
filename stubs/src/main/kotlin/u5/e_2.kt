// kotlinx.coroutines.flow.FlowCollector under its optimised name.
package u5

import kotlinx.coroutines.flow.FlowCollector

interface e_2 : FlowCollector<Any?>
