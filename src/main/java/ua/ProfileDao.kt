package ua

/** The name under which some of the app's files import app.profile.dao.ProfileDao. */
typealias ProfileDao = app.profile.dao.ProfileDao
