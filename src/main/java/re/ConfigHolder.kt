package re

/** The name under which some of the app's files import config.ConfigHolder. */
typealias ConfigHolder = config.ConfigHolder
