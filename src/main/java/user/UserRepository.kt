package user

/** The pool API client under the name DispatchLambda 16 registers it by (AppModuleDefinitions 28). */
typealias UserRepository = api.ApiClient
