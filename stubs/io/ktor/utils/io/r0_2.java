// Stand-in for an obfuscated ktor-io internal (the source block of a pooled copy); no public class
// of ktor-io 3.3.1 matches it.
package io.ktor.utils.io;

public class r0_2 {
}
