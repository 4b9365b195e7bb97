package com.melvarex

import com.app.update.UpdateChecker
import java.io.File

/** Checks a file against its hash with the checker's current hashVerifier (read at each call, so a replacement applies). */
class FileVerifier(private val checker: UpdateChecker) : (File, String) -> Boolean {
    override fun invoke(file: File, hash: String): Boolean = checker.hashVerifier(file, hash)
}
