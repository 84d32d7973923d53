// Stand-in for the myTarget ad SDK's internal options type (an obfuscated SDK class); com.bumptech.glide.c.isEnabled takes it.
package sdk;

public class Options {
}
