/*
 * Calling an instance suspends while it hands its one stored task to the launcher's runTask.
 */
package com.app.coroutine

import com.torvelia.Task
import com.torvelia.TaskLauncher

class CollectAndRunAction(
    private val launcher: TaskLauncher,
    private val task: Task
) {
    suspend operator fun invoke() {
        launcher.runTask(task)
    }
}
