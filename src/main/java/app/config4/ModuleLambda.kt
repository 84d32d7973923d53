package app.config4

/** ConfigBlock under the name ModuleFactory's last case uses (its case 18 sets the app's Json flags). */
typealias ModuleLambda = ConfigBlock
