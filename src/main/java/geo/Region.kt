package geo

/** The pool config is loaded per region, which the time zone gives. */
typealias Region = app.geo.Timezone
