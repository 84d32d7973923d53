package app.popup

typealias CountryCode = app.network2.Country
