package app.region

typealias Timezone = app.geo.Timezone
