package adunits

typealias AdUnitIds = app.ads.AdUnitIds
