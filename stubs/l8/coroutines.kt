// Replaces outside code: a coroutine scope and its launcher, here running blocks on an executor.
package l8

import java.util.concurrent.Executor

class z_2(@JvmField val executor: Executor)

object B_2 {
    fun v(scope: z_2, context: Any?, block: () -> Any?, mask: Int) {
        scope.executor.execute { block() }
    }
}
