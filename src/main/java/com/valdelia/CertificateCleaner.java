/*
 * Abstract step that takes a hostname and the peer's certificate list and returns a non-null list
 * of certificates.
 */
package com.valdelia;

import java.security.cert.Certificate;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class CertificateCleaner {
    @NotNull
    public abstract List<Certificate> clean(@NotNull String hostname, @NotNull List<Certificate> peerCertificates);

}
