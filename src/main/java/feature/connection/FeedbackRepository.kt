package feature.connection

/** The name under which some of the app's files import feedbackdata.FeedbackRepository. */
typealias FeedbackRepository = feedbackdata.FeedbackRepository
