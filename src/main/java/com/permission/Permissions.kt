package com.permission

/** Whether runtime permissions are held (PermissionChecker), under the name the mine tab asks it by. */
typealias Permissions = PermissionChecker
