package app.logging

import app.update.model.VersionComparison

/**
 * Compares this available version with [current], part by part on the numbers between the dots
 * ("1.10.2" is newer than "1.9"); a higher first number is a MAJOR update. A missing version on either side gives UNKNOWN.
 */
fun String?.compareVersions(current: String?): VersionComparison {
    if (this.isNullOrBlank() || current.isNullOrBlank()) return VersionComparison.UNKNOWN
    val available = split('.').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
    val installed = current.split('.').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(available.size, installed.size)) {
        val a = available.getOrElse(i) { 0 }
        val b = installed.getOrElse(i) { 0 }
        if (a > b) return if (i == 0) VersionComparison.MAJOR else VersionComparison.NEWER
        if (a < b) return VersionComparison.OLDER
    }
    return VersionComparison.SAME
}
