/*
 * Produces SHA-1 hashers. The constructor looks up one prototype digest and records its length and
 * whether it can be cloned. createBuilder then gives each hasher its own digest: a clone when
 * possible, and otherwise a fresh instance for the same algorithm.
 */
package app.core;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha1HashFunction extends HashFunctionBase implements Serializable {
    public final MessageDigest digest;
    public final int digestLength;
    public final boolean cloneable;
    public final String name;

    @Override
    public final String toString() {
        return this.name;
    }

    public Sha1HashFunction() {
        super(0);
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 is an algorithm every Java platform must provide, so a missing provider is
            // treated as impossible.
            throw new AssertionError(e);
        }
        this.digest = messageDigest;
        this.digestLength = this.digest.getDigestLength();
        this.name = "Hashing.sha1()";
        // Clone support is probed once here, so that createBuilder does not repeat a failing clone
        // attempt on every call.
        this.cloneable = this.cloneable();
    }

    private boolean cloneable() {
        try {
            this.digest.clone();
            return true;
        } catch (CloneNotSupportedException e) {
            return false;
        }
    }

    @Override
    public final HasherBase createBuilder() {
        if (this.cloneable) {
            try {
                MessageDigest copy = (MessageDigest) this.digest.clone();
                return new DigestHasher(copy, this.digestLength);
            } catch (CloneNotSupportedException e) {
            }
        }
        String algorithm = this.digest.getAlgorithm();
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e2) {
            throw new AssertionError(e2);
        }
        return new DigestHasher(instance, this.digestLength);
    }
}
