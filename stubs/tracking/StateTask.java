// Stand-in for the myTarget ad SDK's internal periodic state task (an obfuscated SDK class); it does nothing.
package tracking;

public class StateTask {
}
