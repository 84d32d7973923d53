// Stand-in for Google User Messaging Platform (UMP), which no registry here serves: shows no form, calls the app's callbacks as the SDK would.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
