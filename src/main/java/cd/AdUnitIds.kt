package cd

typealias AdUnitIds = app.ads.AdUnitIds
