package app.ads

typealias AdComponent = app.ads.component.AdComponent
