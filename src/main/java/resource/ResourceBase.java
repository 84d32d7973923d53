package resource;

/**
 * Base of the external connection config handed to a connect: NullState (nothing given, the node
 * config is fetched from the server) or ConnectionBatch (a pool of node configs to pick from).
 */
public abstract class ResourceBase {
}
