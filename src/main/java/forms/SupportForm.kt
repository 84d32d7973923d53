package forms

/** A support ticket as typed: name (first), e-mail (second) and description (third). */
typealias SupportForm = Triple<String, String, String>
