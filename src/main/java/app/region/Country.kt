package app.region

typealias Country = app.network2.Country
