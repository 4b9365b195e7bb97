package com.validator

/** The email and phone checks (com.validation's) under the package the bind-email and forget screens import. */
typealias InputValidator = com.validation.InputValidator
