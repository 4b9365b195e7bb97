/*
 * Indexes the given CA certificates by subject name. findIssuer takes a certificate's issuer name,
 * picks the CAs whose subject has that name, and returns the first one whose public key verifies
 * the certificate's signature. Equality and hash code depend only on this index, so two instances
 * built from the same certificates compare equal.
 */
package com.valdelia;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 按 subject 索引 CA 证书，通过签名校验查找证书的签发者
 *
 */
public final class TrustedIssuers implements IssuerIndex {
    @NotNull
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuerMap;

    public TrustedIssuers(@NotNull X509Certificate... caCerts) {

        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        // Linked collections keep the order of the caCerts argument, so candidates are tried in
        // the order they were supplied.
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();

        for (X509Certificate caCert : caCerts) {

            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");


            Set<X509Certificate> certs;
            // Several CAs can share one subject name, so each name maps to a set. A certificate
            // passed twice is kept only once.
            if ((certs = map.get(subjectX500Principal)) == null) {
                certs = new LinkedHashSet<>();
                map.put(subjectX500Principal, certs);
            }

            certs.add(caCert);
        }


        this.issuerMap = map;
    }

    @Override
    @Nullable
    public final X509Certificate findIssuer(@NotNull X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");

        X500Principal issuer = cert.getIssuerX500Principal();
        Set<X509Certificate> candidates = (Set<X509Certificate>)this.issuerMap.get(issuer);
        // A null result here means no CA has this subject name, and no signature check is
        // attempted.
        if (candidates == null) {
            return null;
        } else {
            Iterable candidateCerts = candidates;

            for (Object element : candidateCerts) {
                X509Certificate candidate = (X509Certificate)element;

                boolean verified;
                // Any exception from verify, such as a wrong key or an unsupported algorithm, only
                // rules out this candidate; the loop moves on to the next one.
                try {
                    cert.verify(candidate.getPublicKey());
                    verified = true;
                } catch (Exception e) {
                    verified = false;
                }

                if (verified) {
                    return (X509Certificate)element;
                }
            }

            // The name matched, but no candidate's key verified the signature.
            return null;
        }
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Map equality ignores insertion order, so two indexes holding the same groups of
        // certificates are equal even when built in a different order.
        return other == this
                ? true
                : other instanceof TrustedIssuers && Intrinsics.areEqual(((TrustedIssuers)other).issuerMap, this.issuerMap);
    }

    @Override
    public final int hashCode() {
        return this.issuerMap.hashCode();
    }
}
