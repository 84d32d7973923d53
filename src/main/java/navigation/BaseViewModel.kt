package navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vpnapp.viewmodel.NavigationCommand
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import result.DefaultResult
import result.ErrorState
import result.FailureResult
import result.HomeStateHolder
import result.SuccessState

/**
 * Базовый класс для ViewModel. Содержит boilerplate код.
 *  Хранит [state] и [events], наружу отдаёт [readOnlyState] и [eventFlow].
 *
 *  Добавляет [exceptionHandler], который ловит ошибки корутин и записывает их в состояние через [setError]
 */
abstract class BaseViewModel<State, Event>(initialState: HomeStateHolder<State>) : ViewModel() {
    /**
     * Мутабельное состояние ViewModel. Изменяется через [updateState], [setError] и [update]. См. [readOnlyState]
     */
    protected val state = MutableStateFlow(initialState)

    /**
     * The same flow as [state], under the name the view models use with MutableStateFlow.update.
     */
    protected val mutableState: MutableStateFlow<HomeStateHolder<State>> get() = state

    /**
     * Иммутабельный набор данных ViewModel. см [state]
     */
    val readOnlyState : StateFlow<HomeStateHolder<State>> = state.asStateFlow()

    /**
     * The same flow as [readOnlyState]; `stateNow.value.data` is the data at this moment.
     */
    val stateNow : StateFlow<HomeStateHolder<State>> get() = readOnlyState

    /**
     * Обработчик для всех ивентов, ссылка на [handleEvent].
     *
     * @see handleEvent
     */
    val eventHandler : (Any?) -> Unit = this::handleEvent

    /**
     * Обработка ивента: передаёт его в [handleEvent2] с типом событий этой ViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    open fun handleEvent (event : Any?) {
        handleEvent2(event as Event)
    }

    /**
     * Обработка ивента, реализуется в каждой конкретной ViewModel, у которой есть события.
     */
    open fun handleEvent2(event: Event) {
    }

    /**
     * Rendezvous channel: send suspends until a collector takes the command, so none are dropped
     * while the scope lives. Each command reaches only one collector.
     */
    private val events  = Channel<NavigationCommand>()

    /**
     * Поток команд навигации, отправленных через [navigate].
     */
    val eventFlow = events.receiveAsFlow()


    /**
     * This only applies to coroutines started through launch. Cancellation is not passed here, so
     * it never becomes a FailureResult.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        setError(throwable)
    }

    /**
     * Отправляет команду навигации в [eventFlow] на [Dispatchers.Default].
     */
    fun navigate(command: NavigationCommand) {
        // Sending inside a coroutine keeps navigate non-blocking even when nobody is collecting
        // yet. Cancelling the scope discards unsent commands.
        launch(Dispatchers.Default) {
            events.send(command)
        }
    }

    /**
     * Запускает корутину в [viewModelScope] на переданном [dispatcher] с использованием [exceptionHandler]
     */
    fun launch(dispatcher: CoroutineDispatcher,  block: suspend CoroutineScope.() -> Unit)  {
        viewModelScope.launch(dispatcher + exceptionHandler) {
            block()
        }
    }

    /**
     * [launch] for work that belongs on an IO [dispatcher].
     */
    fun launchIO(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit) = launch(dispatcher, block)

    /**
     * [launch] for a task of the view model, such as an import or a reset.
     */
    fun launchTask(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit) = launch(dispatcher, block)

    /**
     * Применяет [transform] к данным текущего состояния, сохраняя его вид, и публикует результат в [state].
     * @param transform - лямбда-функция, возвращающая новые данные (текущие данные - её получатель)
     */
    fun updateState(transform: State.() -> State) {
        // Compare-and-set loop: if another thread changed state after the read, retry. Concurrent
        // updates are never lost, but transform may run several times, so it should have no side
        // effects.
        while (true) {
            val current = state.value
            // The when has no else branch, so a new holder kind breaks compilation here.
            // FailureResult keeps its throwable; the others keep only data.
            val status = when (current) {
                is DefaultResult -> DefaultResult(transform(current.value))
                is SuccessState -> SuccessState(transform(current.value))
                is ErrorState -> ErrorState(transform(current.value))
                is FailureResult -> FailureResult(transform(current.value), current.exception)
            }
            if (state.compareAndSet(current, status)) return
        }
    }


    /**
     *  Переводит состояние в [FailureResult] с текущими данными и ошибкой [t]
     */
    fun setError(t: Throwable) {
        while (true) {
            val current = state.value
            // Any earlier kind or throwable is replaced; only the data survives.
            val status = FailureResult(current.value, t)
            if (state.compareAndSet(current, status)) return
        }
    }

    /**
     * Заменяет всё состояние в [state] результатом [transform] от текущего значения
     */
    fun update(transform: (HomeStateHolder<State>) -> HomeStateHolder<State>) {
        while (true) {
            val current = state.value
            // The whole holder may change kind here; transform can run more than once.
            val status = transform(current)
            if (state.compareAndSet(current, status)) return
        }
    }



}
