package timezone

typealias Timezone = app.geo.Timezone
