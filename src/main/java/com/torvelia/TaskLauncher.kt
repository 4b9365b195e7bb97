/*
 * Runs a list of Task objects in dependency order. The constructor links each task that has
 * dependencies to every task it names, rejecting cycles and unknown names, then starts the rest:
 * leading tasks (whatever their dependencies) and non-alone tasks run on the calling thread, and
 * alone tasks run in a GlobalScope coroutine. Tasks with dependencies start only from runTask,
 * once all the names they depend on are in finishedNames.
 */
package com.torvelia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TaskLauncher(
    tasksByName: LinkedHashMap<String, Task>,
    tasks: ArrayList<Task>
) {

    /**
     * Checked before the task list when a dependency name is resolved, so an entry here wins.
     */
    val tasksByName: Map<String, Task> = tasksByName

    /**
     * Holds the names of tasks whose action has returned or thrown, and also serves as the lock.
     */
    val finishedNames = LinkedHashSet<String>()

    init {
        // The sets below keep insertion order, so leading tasks run in ascending dependency count.
        val sortedTasks = tasks.sortedBy { it.dependencies.size }
        val mergedTasks = sortedTasks.associateBy { it.name }
        val leadingTasks = mutableSetOf<Task>()
        val syncTasks = mutableSetOf<Task>()
        val aloneTasks = mutableSetOf<Task>()
        for (task in sortedTasks) {
            if (task.isLeading) {
                leadingTasks.add(task)
                continue
            }
            val deps = task.dependencies
            if (deps.isNotEmpty()) {
                // This runs before anything starts, so a cycle throws from the constructor and no
                // task runs.
                checkNoCycle(listOf(task.name), deps, mergedTasks)
                for (depName in deps) {
                    val dep = this.tasksByName[depName] ?: mergedTasks[depName]
                    ?: throw Throwable("Cannot find dependence $depName ")
                    // Every dependent is linked before the first run, so even an early finisher
                    // sees all of its dependents.
                    dep.dependents.add(task)
                }
            } else {
                if (task.isAlone) {
                    aloneTasks.add(task)
                } else {
                    syncTasks.add(task)
                }
            }
        }

        // 一切就绪，开始运行吧
        val t0 = System.currentTimeMillis()

        // 首先运行 LEADING 任务
        var t = System.currentTimeMillis()
        leadingTasks.forEach(::runTask)
        TaskLog.log("=======> EXECUTE LEADING TASKS : ${System.currentTimeMillis() - t}")

        // 然后运行独立任务
        t = System.currentTimeMillis()
        // The alone tasks run one after another in a single coroutine, and the constructor does
        // not wait for them.
        flowOf(*aloneTasks.toTypedArray())
            .onEach(::runTask)
            .launchIn(GlobalScope)
        TaskLog.log("=======> DISPATCH ALONE TASKS : ${System.currentTimeMillis() - t}")

        // 顺序运行非独立任务（就在当前线程）
        t = System.currentTimeMillis()
        syncTasks.forEach(::runTask)
        TaskLog.log("=======> EXECUTE SYNC TASKS : ${System.currentTimeMillis() - t}")
        TaskLog.log("=======> LAUNCHED : ${System.currentTimeMillis() - t0}")
    }

    /**
     * 检测是否有依赖错误
     */
    fun checkNoCycle(
        checked: List<String>,
        deps: Set<String>,
        tasks: Map<String, Task>
    ) {
        // This is a depth-first walk in which checked is the current path: if A needs B and B
        // needs A, ([A], {B}) recurses to ([A, B], {A}), which throws. Unknown names are skipped
        // here.
        for (depName in deps) {
            if (checked.contains(depName)) throw Throwable("Recycle dependence: $checked => $depName")
            val dep = tasks[depName] ?: continue
            checkNoCycle(checked + depName, dep.dependencies, tasks)
        }
    }

    fun runTask(task: Task) {
        val t = System.currentTimeMillis()
        try {
            task.action()
        } catch (e: Exception) {
            // Only Exception is caught, and the task still counts as finished, so its dependents
            // still run.
            TaskLog.log("===> ${task.name} ERROR : $e")
            e.printStackTrace()
        }
        TaskLog.log("===> ${task.name} DONE : ${System.currentTimeMillis() - t}${Thread.currentThread().name}")

        val name = task.name
        val dependents = task.dependents
        synchronized(finishedNames) {
            finishedNames.add(name)
            val todoList = mutableListOf<Task>()
            // Under the lock, a dependent passes this check first in the run of its last
            // unfinished dependency.
            for (dep in dependents) {
                // 检测前置任务是否完成了？
                if (finishedNames.containsAll(dep.dependencies)) {
                    todoList.add(dep)
                }
            }
            for (main in todoList) {
                if (main.isAlone) {
                    // 完成了就运行后续吧
                    GlobalScope.launch(Dispatchers.IO) { runTask(main) }
                } else {
                    GlobalScope.launch(Dispatchers.Main) { runTask(main) }
                }
            }
        }
    }
}
