/*
 * Checks whether a TLS peer certificate matches the host name a connection asked for. verify
 * rejects non-ASCII names and passes the session's first certificate to matchesCertificate.
 * matchesCertificate compares the name with subject alternative names gathered by
 * getSubjectAltNames: IP-address entries (type 7) for hosts matching EmptyBytes.IP_ADDRESS, and
 * DNS-name entries (type 2) for all other hosts. isAscii is both the ASCII gate and the test for
 * when lower-casing applies. The class keeps no state between calls and exposes one shared
 * INSTANCE.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {

    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Each alternative name is a list of the Integer name type followed by the value, and only
     * entries of type i with a non-null value are kept, in certificate order. When the certificate
     * has no such extension (null) or throws CertificateParsingException, the shared EmptyItemList
     * is returned.
     */
    public static List getSubjectAltNames(X509Certificate x509Certificate, int i) {
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                ArrayList arrayList = new ArrayList();
                for (List<?> list : subjectAlternativeNames) {
                    if (list != null && list.size() >= 2 && Intrinsics.areEqual(list.get(0), i)) {
                        String str = (String) list.get(1);
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                }
                return arrayList;
            }
        } catch (CertificateParsingException ignored) {
        }
        return emptyList;
    }

    // True when the UTF-8 encoded size equals the character count.
    public static boolean isAscii(String str) {
        int length = str.length();
        int endIndex = str.length();
        if (endIndex < 0) {
            String message = MessageBuilder.surround(endIndex, "endIndex < beginIndex: ", " < 0");
            throw new IllegalArgumentException(message.toString());
        }
        if (endIndex > str.length()) {
            String message = MessageBuilder.prefixed(endIndex, "endIndex > string.length: ", " > ").append(str.length()).toString();
            throw new IllegalArgumentException(message.toString());
        }
        long byteCount = 0;
        int i = 0;
        // Bytes are counted per UTF-8: one below 128, two below 2048, three outside the surrogate
        // range, and four for a valid high-low pair spanning two chars. An unpaired surrogate adds
        // one byte and advances one char. The count therefore equals the length only when every
        // char is below 128 or is an unpaired surrogate; "é" (233) counts two bytes against length
        // 1, giving false.
        while (i < endIndex) {
            char charAt = str.charAt(i);
            if (charAt < 128) {
                byteCount++;
            } else {
                if (charAt < 2048) {
                    byteCount += 2;
                } else if (charAt < 55296 || charAt > 57343) {
                    byteCount += 3;
                } else {
                    int next = i + 1;
                    char charAt2 = next < endIndex ? str.charAt(next) : '\0';
                    if (charAt > 56319 || charAt2 < 56320 || charAt2 > 57343) {
                        byteCount++;
                        i = next;
                    } else {
                        byteCount += 4;
                        i += 2;
                    }
                    continue;
                }
            }
            i++;
        }
        return length == ((int) byteCount);
    }

    public static boolean matchesCertificate(String str, X509Certificate x509Certificate) {
        // Literal IP hosts are compared only with type-7 entries, both sides first passed through
        // EventFactory.toCanonicalHost.
        if (EmptyBytes.IP_ADDRESS.matches(str)) {
            String canonicalHost = EventFactory.toCanonicalHost(str);
            for (Object altName : getSubjectAltNames(x509Certificate, 7)) {
                if (Intrinsics.areEqual(canonicalHost, EventFactory.toCanonicalHost((String) altName))) {
                    return true;
                }
            }
        } else {
            if (isAscii(str)) {
                str = str.toLowerCase(Locale.US);
            }
            for (Object altName : getSubjectAltNames(x509Certificate, 2)) {
                String pattern = (String) altName;
                boolean matches = false;
                // An entry fails without further checks when the host or the pattern is empty,
                // starts with a dot or ends in two dots.
                if (str.length() != 0 && !StringsKt.startsWith(str, ".", false) && !str.endsWith("..") && pattern != null && pattern.length() != 0 && !StringsKt.startsWith(pattern, ".", false) && !pattern.endsWith("..")) {
                    // Both sides get a trailing dot, so "example.com" and "example.com." compare
                    // as equal.
                    String host = str.endsWith(".") ? str : str.concat(".");
                    if (!pattern.endsWith(".")) {
                        pattern = pattern.concat(".");
                    }
                    if (isAscii(pattern)) {
                        pattern = pattern.toLowerCase(Locale.US);
                    }
                    if (!StringSearch.contains(pattern, "*", false)) {
                        matches = Intrinsics.areEqual(host, pattern);
                    } else if (StringsKt.startsWith(pattern, "*.", false) && StringSearch.indexOf(pattern, '*', 1, 4) == -1 && host.length() >= pattern.length() && !"*.".equals(pattern)) {
                        String suffix = pattern.substring(1);
                        if (host.endsWith(suffix)) {
                            int length = host.length() - suffix.length();
                            // The wildcard may only stand for a single label.
                            if (length <= 0 || StringSearch.lastIndexOf(host, '.', length - 1, 4) == -1) {
                                matches = true;
                            }
                        }
                    }
                }
                if (matches) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean verify(String str, SSLSession session) {
        // Only the first peer certificate is checked, and an SSLException from
        // getPeerCertificates, such as an unverified peer, yields false.
        if (isAscii(str)) {
            try {
                return matchesCertificate(str, (X509Certificate) session.getPeerCertificates()[0]);
            } catch (SSLException e) {
                return false;
            }
        }
        return false;
    }
}
