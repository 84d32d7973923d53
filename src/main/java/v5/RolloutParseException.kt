package v5

/** A rollout metadata entry that cannot be parsed (Remote Config client error). */
typealias RolloutParseException = com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
