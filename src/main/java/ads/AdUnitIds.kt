package ads

typealias AdUnitIds = app.ads.AdUnitIds
