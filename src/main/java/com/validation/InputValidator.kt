package com.validation

/**
 * Checks of what a user types into the login and bind forms before anything is sent.
 */
object InputValidator {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    private val PHONE = Regex("^\\d{5,15}$")

    @JvmStatic
    fun isValidEmail(email: String): Boolean = EMAIL.matches(email)

    /** Digits only; the zone code is picked apart from the number. */
    @JvmStatic
    fun isValidPhone(phone: String): Boolean = PHONE.matches(phone)
}
