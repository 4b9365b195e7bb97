/*
 * Lookup that returns the certificate that signed a given certificate, or null when none is found.
 */
package com.valdelia;

import java.security.cert.X509Certificate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IssuerIndex {
    @Nullable
    X509Certificate findIssuer(@NotNull X509Certificate cert);
}
