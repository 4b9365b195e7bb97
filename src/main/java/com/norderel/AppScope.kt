package com.norderel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide coroutine scope (lives as long as the process; a failed child doesn't cancel the others). */
object AppScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default)
