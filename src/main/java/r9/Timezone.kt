package r9

typealias Timezone = app.geo.Timezone
