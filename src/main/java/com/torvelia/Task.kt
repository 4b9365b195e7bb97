package com.torvelia

import com.log.Logger2

/**
 * One start-up task for TaskLauncher, written from its uses there: its name, the names of the
 * tasks it waits for, the tasks waiting for it (filled in by the launcher), and how it runs
 * (leading tasks first, alone tasks off the main thread, the rest in order on the calling thread).
 */
class Task(
    val name: String,
    val dependencies: Set<String> = emptySet(),
    val isLeading: Boolean = false,
    val isAlone: Boolean = false,
    val action: () -> Unit
) {
    val dependents = mutableSetOf<Task>()
}

/** The launcher's timing log. */
object TaskLog {
    fun log(message: String) = Logger2.d(message)
}
