// kotlinx.coroutines.flow.internal's fusible flow under its optimised name: a Flow whose collect is d.
package v5

interface h_2 : u5.d_2
