/*
 * Holds a fid and an auth token, both nullable, and compares and hashes instances by both values.
 */
package app.ads

class InstallationId(val fid: String?, val authToken: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallationId) return false
        if (fid != other.fid) return false
        if (authToken != other.authToken) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so with fid null and authToken "x" the hash is "x".hashCode(),
        // and with both null it is 0.
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }
}
