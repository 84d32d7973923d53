package region

typealias Timezone = app.geo.Timezone
