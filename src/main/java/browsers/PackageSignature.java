/*
 * Holds an app's identity for browser selection: its package name, its version name, a custom-tabs
 * flag and the set of its signing certificates as Base64 SHA-512 hashes. The PackageInfo
 * constructor derives the hashes through signatureHashes and signatureHash. equals and hashCode
 * use all four values.
 */
package browsers;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public class PackageSignature {

    public final String packageName;

    /**
     * URL-safe, unwrapped Base64 of each signature's SHA-512 digest. It is a set, so identical
     * signatures count once.
     */
    public final Set<String> signatures;

    public final String versionName;

    public final Boolean customTabsSupported;

    public PackageSignature(PackageInfo info, boolean customTabsServiceSupported) {
        this(
                info.packageName,
                signatureHashes(info.signatures),
                info.versionName,
                customTabsServiceSupported
        );
    }

    public static String signatureHash(Signature signature) {
        try {
            // The 64-byte digest encodes to 88 characters, padding included, since NO_PADDING is
            // not set. URL_SAFE swaps + and / for - and _.
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            byte[] hash = digest.digest(signature.toByteArray());
            return Base64.encodeToString(hash, Base64.NO_WRAP | Base64.URL_SAFE);
        } catch (NoSuchAlgorithmException e) {
            // Turns the checked exception into an unchecked one, so callers need no catch.
            throw new IllegalStateException("Platform does not support" +
                    "SHA-512 hashing");
        }
    }

    public static Set<String> signatureHashes(Signature[] signatures) {
        Set<String> signatureHashSet = new HashSet<>();
        // Throws on a null array, so the PackageInfo must have been fetched with signatures
        // requested.
        for (Signature signature : signatures) {
            signatureHashSet.add(signatureHash(signature));
        }
        return signatureHashSet;
    }

    public PackageSignature(String packageName,
                            Set<String> signatures,
                            String versionName,
                            boolean customTabsSupported) {
        this.packageName = packageName;
        this.signatures = signatures;
        this.versionName = versionName;
        this.customTabsSupported = customTabsSupported;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof PackageSignature)) {
            return false;
        }

        PackageSignature that = (PackageSignature) o;
        if (packageName.equals(that.packageName) == false) {
            return false;
        }
        if (versionName.equals(that.versionName) == false) {
            return false;
        }
        if ((customTabsSupported == that.customTabsSupported) == false) {
            return false;
        }
        if (signatures.equals(that.signatures) == false) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by the prime before each
        // addition.
        final int PRIME = 92821;
        int hash = packageName.hashCode();
        hash = hash * PRIME + versionName.hashCode();
        hash = hash * PRIME + (customTabsSupported ? 1 : 0);
        for (String hsh : signatures) {
            hash = hash * PRIME + hsh.hashCode();
        }
        return hash;
    }
}
