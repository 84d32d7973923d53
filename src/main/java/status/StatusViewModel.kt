package status

/** A screen model whose status is stored: useCase.repository.store.load() reads it (BootstrapTask kind 11). */
interface StatusViewModel {
    val useCase: StatusUseCase
}

interface StatusUseCase {
    val repository: StatusRepository
}

interface StatusRepository {
    val store: StatusStore
}

fun interface StatusStore {
    suspend fun load(): Any?
}
